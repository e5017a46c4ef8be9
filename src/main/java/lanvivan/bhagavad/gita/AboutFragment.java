/*
 * Builds the static about screen: onCreateView inflates the layout, requests a banner ad, and
 * fills six paragraph views from HTML string resources, with one asset font on the header and two
 * subheadings and another on the paragraphs. onResume then makes the fragment's root view
 * focusable and installs a key listener, so releasing the back key restarts MainActivity in a
 * cleared task instead of running the default back behaviour.
 */
package lanvivan.bhagavad.gita;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AboutFragment extends Fragment {
	TextView aboutParagraph0, aboutParagraph1, aboutParagraph2,
			aboutParagraph3, aboutParagraph4, aboutParagraph5;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View rootView = inflater
				.inflate(R.layout.abtapp, container, false);
		
		AdView mAdView = rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		final Typeface font = Typeface.createFromAsset(getActivity()
				.getAssets(), "OLDENGL.TTF");
		TextView aboutHeader = rootView
				.findViewById(R.id.helpHeader_txtv);
		aboutHeader.setTypeface(font);
		TextView sub1 = rootView.findViewById(R.id.txtv03);
		TextView sub2 = rootView.findViewById(R.id.txtv02);
		sub1.setTypeface(font);
		sub2.setTypeface(font);

		final Typeface font1 = Typeface.createFromAsset(getActivity()
				.getAssets(), "P820-Script.ttf");

		aboutParagraph0 = rootView.findViewById(R.id.txtv0);
		String w = getString(R.string.aboutUs01);
		// Html.fromHtml turns the markup in the resource into styled text, so tags in the aboutUs
		// strings render as formatting, not as literal text.
		aboutParagraph0.setText(Html.fromHtml(w));
		aboutParagraph0.setTypeface(font1);

		aboutParagraph1 = rootView.findViewById(R.id.txtv1);
		String a = getString(R.string.aboutUs1);
		aboutParagraph1.setText(Html.fromHtml(a));
		aboutParagraph1.setTypeface(font1);

		aboutParagraph2 = rootView.findViewById(R.id.txtv2);
		String b = getString(R.string.aboutUs2);
		aboutParagraph2.setText(Html.fromHtml(b));
		aboutParagraph2.setTypeface(font1);

		aboutParagraph3 = rootView.findViewById(R.id.txtv3);
		String c = getString(R.string.aboutUs3);
		aboutParagraph3.setText(Html.fromHtml(c));
		aboutParagraph3.setTypeface(font1);

		aboutParagraph4 = rootView.findViewById(R.id.txtv4);
		String d = getString(R.string.aboutUs4);
		aboutParagraph4.setText(Html.fromHtml(d));
		aboutParagraph4.setTypeface(font1);

		aboutParagraph5 = rootView.findViewById(R.id.txtv5);
		String e = getString(R.string.aboutUs5);
		aboutParagraph5.setText(Html.fromHtml(e));
		aboutParagraph5.setTypeface(font1);

		return rootView;
	}

	// button click on "back key"
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onResume() {
		super.onResume();
		// Focus in touch mode is needed so the root view receives key events and the listener
		// below is called.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the release of the back key acts; its press and every other key return
				// false and go on to normal handling.
				if (event.getAction() == KeyEvent.ACTION_UP
						&& keyCode == KeyEvent.KEYCODE_BACK) {
					Intent intent = new Intent(getActivity(), MainActivity.class);
					// NEW_TASK with CLEAR_TASK drops every activity in the current task before
					// MainActivity starts, so back from there does not return here.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);

					// Returning true consumes the release so the default back handling does not
					// also run.
					return true;
				}
				return false;
			}
		});
	}

}
