/*
 * Shows the verse list of one chapter, chosen by the title passed in the launching intent.
 * onCreate styles the action bar, requests a banner ad, and loads every chapter's home list from
 * string-array resources. It then matches the title against "chapter 1" to "chapter 17", falling
 * back to chapter 18, to pick that chapter's home list and verse array for a ShlokaAdapter on the
 * list view. A row tap starts SlokaDescription with the title and the row position. The up button
 * goes to the parent activity or acts as back, and onResume reports a screen view through the
 * analytics tracker obtained in onCreate.
 */
package lanvivan.bhagavad.gita;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import lanvivan.bhagavad.gita.adapter.ShlokaAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;

public class Slokaa extends Activity {
	ListView chapterList;
	TextView chapterNumberView;
	/**
	 * Set once in onCreate from the "string-array" extra and read again by the row click listener,
	 * which forwards it to SlokaDescription.
	 */
	String chapterTitle;
	int[] shlokaIndexes;

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onCreate(Bundle savedInstanceState) {

		SharedPreferences settings = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		ActionBar actionBar = getActionBar();
		// parseColor reads the eight-digit form as #AARRGGBB, so the first byte is the alpha.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#14673903")));
		// The title is given as HTML so its font tag can colour the text; Html.fromHtml turns it
		// into styled text.
		actionBar.setTitle(Html
				.fromHtml("<font color='#76020d'>Bhagavad Gita </font>"));

		super.onCreate(savedInstanceState);
		// Shows the up affordance in the action bar; a tap on it arrives in onOptionsItemSelected
		// as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.shlokalist);

		// Get the tracker
		mTracker = ((GoogleAnalyticsApp) getApplication()).getTracker();

		// A default AdRequest with no extra targeting is built for the banner in the shlokalist
		// layout; loadAd fetches the ad without blocking onCreate.
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		chapterList = findViewById(R.id.grid_viewStyle);
		// Every chapter's home list is loaded here, before the title is known; only the one
		// matching the branch below reaches an adapter.
		String[] ch1h = getResources().getStringArray(R.array.Chapter1homelist);
		// Arrays.asList gives a fixed-size view of the array, and copying it into an ArrayList
		// yields a resizable list for the adapter.
		ArrayList<String> ch1ah = new ArrayList<String>(Arrays.asList(ch1h));

		String[] ch2h = getResources().getStringArray(R.array.Chapter2homelist);
		ArrayList<String> ch2ah = new ArrayList<String>(Arrays.asList(ch2h));

		String[] ch3h = getResources().getStringArray(R.array.Chapter3homelist);
		ArrayList<String> ch3ah = new ArrayList<String>(Arrays.asList(ch3h));

		String[] ch4h = getResources().getStringArray(R.array.Chapter4homelist);
		ArrayList<String> ch4ah = new ArrayList<String>(Arrays.asList(ch4h));

		String[] ch5h = getResources().getStringArray(R.array.Chapter5homelist);
		ArrayList<String> ch5ah = new ArrayList<String>(Arrays.asList(ch5h));

		String[] ch6h = getResources().getStringArray(R.array.Chapter6homelist);
		ArrayList<String> ch6ah = new ArrayList<String>(Arrays.asList(ch6h));

		String[] ch7h = getResources().getStringArray(R.array.Chapter7homelist);
		ArrayList<String> ch7ah = new ArrayList<String>(Arrays.asList(ch7h));

		String[] ch8h = getResources().getStringArray(R.array.Chapter8homelist);
		ArrayList<String> ch8ah = new ArrayList<String>(Arrays.asList(ch8h));

		String[] ch9h = getResources().getStringArray(R.array.Chapter9homelist);
		ArrayList<String> ch9ah = new ArrayList<String>(Arrays.asList(ch9h));

		String[] ch10h = getResources().getStringArray(R.array.Chapter10homelist);
		ArrayList<String> ch10ah = new ArrayList<String>(Arrays.asList(ch10h));

		String[] ch11h = getResources().getStringArray(R.array.Chapter11homelist);
		ArrayList<String> ch11ah = new ArrayList<String>(Arrays.asList(ch11h));

		String[] ch12h = getResources().getStringArray(R.array.Chapter12homelist);
		ArrayList<String> ch12ah = new ArrayList<String>(Arrays.asList(ch12h));

		String[] ch13h = getResources().getStringArray(R.array.Chapter13homelist);
		ArrayList<String> ch13ah = new ArrayList<String>(Arrays.asList(ch13h));

		String[] ch14h = getResources().getStringArray(R.array.Chapter14homelist);
		ArrayList<String> ch14ah = new ArrayList<String>(Arrays.asList(ch14h));

		String[] ch15h = getResources().getStringArray(R.array.Chapter15homelist);
		ArrayList<String> ch15ah = new ArrayList<String>(Arrays.asList(ch15h));

		String[] ch16h = getResources().getStringArray(R.array.Chapter16homelist);
		ArrayList<String> ch16ah = new ArrayList<String>(Arrays.asList(ch16h));

		String[] ch17h = getResources().getStringArray(R.array.Chapter17homelist);
		ArrayList<String> ch17ah = new ArrayList<String>(Arrays.asList(ch17h));

		String[] ch18h = getResources().getStringArray(R.array.Chapter18homelist);
		ArrayList<String> ch18ah = new ArrayList<String>(Arrays.asList(ch18h));

		// The launching intent must carry this extra, because the comparisons below call
		// equalsIgnoreCase on the value itself and a null title throws there.
		chapterTitle = getIntent().getStringExtra("string-array");

		chapterNumberView = findViewById(R.id.chno);
		chapterNumberView.setText(chapterTitle);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"Sofia-Regular.otf");
		Typeface chaptername = Typeface.createFromAsset(getAssets(),
				"Calibri.ttf");

		// Matching ignores case, so "Chapter 1" and "CHAPTER 1" both select chapter 1, but the
		// whole string must match, so "chapter 10" does not select this branch.
		if (chapterTitle.equalsIgnoreCase("chapter 1")) {

			String[] ch1 = getResources()
					.getStringArray(R.array.Chapter1Shloka1);
			ArrayList<String> ch1a = new ArrayList<String>(Arrays.asList(ch1));
			// The adapter gets this chapter's home list, its Shloka1 verse array and
			// shlokaIndexes; positions later sent to SlokaDescription are row positions in this
			// adapter.
			ShlokaAdapter adapter1 = new ShlokaAdapter(this, ch1ah, ch1a, shlokaIndexes);
			adapter1.notifyDataSetChanged();
			chapterList.setAdapter(adapter1);

			String[] chidentifire = getResources().getStringArray(
					R.array.ChapterName);
			String temp = chidentifire[0];

		} else if (chapterTitle.equalsIgnoreCase("chapter 2")) {

			String[] ch2 = getResources()
					.getStringArray(R.array.Chapter2Shloka1);
			ArrayList<String> ch2a = new ArrayList<String>(Arrays.asList(ch2));
			ShlokaAdapter adapter2 = new ShlokaAdapter(this, ch2ah, ch2a, shlokaIndexes);
			chapterList.setAdapter(adapter2);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			// ChapterName is indexed from zero, so chapter 2 reads index 1; each branch reads
			// index n - 1 for chapter n.
			String temp = Chid[1];

		} else if (chapterTitle.equalsIgnoreCase("chapter 3")) {
			String[] ch3 = getResources()
					.getStringArray(R.array.Chapter3Shloka1);
			ArrayList<String> ch3a = new ArrayList<String>(Arrays.asList(ch3));
			ShlokaAdapter adapter3 = new ShlokaAdapter(this, ch3ah, ch3a, shlokaIndexes);
			chapterList.setAdapter(adapter3);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[2];

		} else if (chapterTitle.equalsIgnoreCase("chapter 4")) {
			String[] ch4 = getResources()
					.getStringArray(R.array.Chapter4Shloka1);
			ArrayList<String> ch4a = new ArrayList<String>(Arrays.asList(ch4));
			ShlokaAdapter adapter4 = new ShlokaAdapter(this, ch4ah, ch4a, shlokaIndexes);
			chapterList.setAdapter(adapter4);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[3];

		} else if (chapterTitle.equalsIgnoreCase("chapter 5")) {
			String[] ch5 = getResources()
					.getStringArray(R.array.Chapter5Shloka1);
			ArrayList<String> ch5a = new ArrayList<String>(Arrays.asList(ch5));
			ShlokaAdapter adapter5 = new ShlokaAdapter(this, ch5ah, ch5a, shlokaIndexes);
			chapterList.setAdapter(adapter5);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[4];
		} else if (chapterTitle.equalsIgnoreCase("chapter 6")) {
			String[] ch6 = getResources()
					.getStringArray(R.array.Chapter6Shloka1);
			ArrayList<String> ch6a = new ArrayList<String>(Arrays.asList(ch6));
			ShlokaAdapter adapter6 = new ShlokaAdapter(this, ch6ah, ch6a, shlokaIndexes);
			chapterList.setAdapter(adapter6);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[5];
		} else if (chapterTitle.equalsIgnoreCase("chapter 7")) {

			String[] ch7 = getResources()
					.getStringArray(R.array.Chapter7Shloka1);
			ArrayList<String> ch7a = new ArrayList<String>(Arrays.asList(ch7));
			ShlokaAdapter adapter7 = new ShlokaAdapter(this, ch7ah, ch7a, shlokaIndexes);
			chapterList.setAdapter(adapter7);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[6];
		} else if (chapterTitle.equalsIgnoreCase("chapter 8")) {

			String[] ch8 = getResources()
					.getStringArray(R.array.Chapter8Shloka1);
			ArrayList<String> ch8a = new ArrayList<String>(Arrays.asList(ch8));
			ShlokaAdapter adapter8 = new ShlokaAdapter(this, ch8ah, ch8a, shlokaIndexes);
			chapterList.setAdapter(adapter8);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[7];
		} else if (chapterTitle.equalsIgnoreCase("chapter 9")) {

			String[] ch9 = getResources()
					.getStringArray(R.array.Chapter9Shloka1);
			ArrayList<String> ch9a = new ArrayList<String>(Arrays.asList(ch9));
			ShlokaAdapter adapter9 = new ShlokaAdapter(this, ch9ah, ch9a, shlokaIndexes);
			chapterList.setAdapter(adapter9);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[8];
		} else if (chapterTitle.equalsIgnoreCase("chapter 10")) {

			String[] ch10 = getResources().getStringArray(
					R.array.Chapter10Shloka1);
			ArrayList<String> ch10a = new ArrayList<String>(Arrays.asList(ch10));
			ShlokaAdapter adapter10 = new ShlokaAdapter(this, ch10ah, ch10a, shlokaIndexes);
			chapterList.setAdapter(adapter10);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[9];
		} else if (chapterTitle.equalsIgnoreCase("chapter 11")) {
			String[] ch11 = getResources().getStringArray(
					R.array.Chapter11Shloka1);
			ArrayList<String> ch11a = new ArrayList<String>(Arrays.asList(ch11));
			ShlokaAdapter adapter11 = new ShlokaAdapter(this, ch11ah, ch11a, shlokaIndexes);
			chapterList.setAdapter(adapter11);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[10];
		} else if (chapterTitle.equalsIgnoreCase("chapter 12")) {

			String[] ch12 = getResources().getStringArray(
					R.array.Chapter12Shloka1);
			ArrayList<String> ch12a = new ArrayList<String>(Arrays.asList(ch12));
			ShlokaAdapter adapter12 = new ShlokaAdapter(this, ch12ah, ch12a, shlokaIndexes);
			chapterList.setAdapter(adapter12);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[11];
		} else if (chapterTitle.equalsIgnoreCase("chapter 13")) {

			String[] ch13 = getResources().getStringArray(
					R.array.Chapter13Shloka1);
			ArrayList<String> ch13a = new ArrayList<String>(Arrays.asList(ch13));
			ShlokaAdapter adapter13 = new ShlokaAdapter(this, ch13ah, ch13a, shlokaIndexes);
			chapterList.setAdapter(adapter13);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[12];
		} else if (chapterTitle.equalsIgnoreCase("chapter 14")) {

			String[] ch14 = getResources().getStringArray(
					R.array.Chapter14Shloka1);
			ArrayList<String> ch14a = new ArrayList<String>(Arrays.asList(ch14));
			ShlokaAdapter adapter14 = new ShlokaAdapter(this, ch14ah, ch14a, shlokaIndexes);
			chapterList.setAdapter(adapter14);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[13];
		} else if (chapterTitle.equalsIgnoreCase("chapter 15")) {
			String[] ch15 = getResources().getStringArray(
					R.array.Chapter15Shloka1);
			ArrayList<String> ch15a = new ArrayList<String>(Arrays.asList(ch15));
			ShlokaAdapter adapter15 = new ShlokaAdapter(this, ch15ah, ch15a, shlokaIndexes);
			chapterList.setAdapter(adapter15);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[14];
		} else if (chapterTitle.equalsIgnoreCase("chapter 16")) {

			String[] ch16 = getResources().getStringArray(
					R.array.Chapter16Shloka1);
			ArrayList<String> ch16a = new ArrayList<String>(Arrays.asList(ch16));
			ShlokaAdapter adapter16 = new ShlokaAdapter(this, ch16ah, ch16a, shlokaIndexes);
			chapterList.setAdapter(adapter16);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[15];
		} else if (chapterTitle.equalsIgnoreCase("chapter 17")) {

			String[] ch17 = getResources().getStringArray(
					R.array.Chapter17Shloka1);
			ArrayList<String> ch17a = new ArrayList<String>(Arrays.asList(ch17));
			ShlokaAdapter adapter17 = new ShlokaAdapter(this, ch17ah, ch17a, shlokaIndexes);
			chapterList.setAdapter(adapter17);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[16];
		} else {

			// Any title not matched above, such as "chapter 18", "chapter 19" or a misspelt one,
			// lands here and shows chapter 18.
			String[] ch18 = getResources().getStringArray(
					R.array.Chapter18Shloka1);
			ArrayList<String> ch18a = new ArrayList<String>(Arrays.asList(ch18));
			ShlokaAdapter adapter18 = new ShlokaAdapter(this, ch18ah, ch18a, shlokaIndexes);
			chapterList.setAdapter(adapter18);

			String[] Chid = getResources().getStringArray(R.array.ChapterName);
			String temp = Chid[17];
		}

		// Only the scrollbar is hidden; the list still scrolls.
		chapterList.setVerticalScrollBarEnabled(false);

		// setting onclick listener
		chapterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long l) {

				// key1 carries the title exactly as received, so SlokaDescription sees the same
				// casing, and key2 is the zero-based row position, so tapping the third row sends
				// 2.
				Intent intent = new Intent(Slokaa.this, SlokaDescription.class);
				intent.putExtra("key1", chapterTitle);
				intent.putExtra("key2", position);
				startActivity(intent);
			}
		});

	}

	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up button is handled here; every other item goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			// getParentActivityIntent is null when no parent activity is declared for this one, so
			// up then acts as back; otherwise NavUtils navigates to the parent within this task.
			if (getParentActivityIntent() == null) {
				onBackPressed();
			} else {
				NavUtils.navigateUpFromSameTask(this);
			}
			// Returning true marks the up press as consumed so the superclass does not handle it
			// again.
			return true;
		}

		return super.onOptionsItemSelected(item);

	}

	// used by Google Analytics app
	private static final String TAG = Slokaa.class.getSimpleName();
	/**
	 * Assigned in onCreate from the GoogleAnalyticsApp application object; the lifecycle always
	 * runs onCreate before onResume, so it is set by the time it is used there.
	 */
	private Tracker mTracker;
	/**
	 * Sent as the screen name with every screen view hit from onResume.
	 */
	private String screenName = "Slokaa Screen";

	@Override
	protected void onResume() {
		super.onResume();

		Log.i(TAG, "Setting screen name: " + screenName);
		// The name is set on the tracker before send, so the hit is reported under it; each
		// resume, including a return from SlokaDescription, sends one more hit.
		mTracker.setScreenName(screenName);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
