/*
 * Lists the chapters, building each row from the parallel ChapterNumber and ChapterName string
 * arrays, and opens Slokaa for the tapped chapter. onCreateView also styles the action bar and
 * requests a banner ad, while onResume reports a screen view through the tracker fetched in
 * onCreate.
 */
package lanvivan.bhagavad.gita;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;

import lanvivan.bhagavad.gita.adapter.ChapterListAdapter;

public class ChapterListFragment extends Fragment{
    int[] chapterIds;
    ListView gridView;
    private static final String TAG = ChapterListFragment.class.getSimpleName();
    String screenName = "Chapter List";

    private Tracker analyticsTracker;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        analyticsTracker = ((GoogleAnalyticsApp) getActivity().getApplication()).getTracker();
    }

   @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ActionBar ab = getActivity().getActionBar();
        // Color.parseColor reads eight hex digits as alpha, red, green and blue, so the first pair
        // gives the bar a mostly transparent tint.
        ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#14673903")));
        // Html.fromHtml turns the font tag into styled text, so the title shows in that color.
        ab.setTitle(Html.fromHtml("<font color='#76020d'> Bhagavad Gita </font>"));

        ab.setDisplayHomeAsUpEnabled(true);
        gridView=view.findViewById(R.id.grid_view);
        TextView ch_no=view.findViewById(R.id.chno);

        String[] chnumber=getActivity().getResources().getStringArray(R.array.ChapterNumber);
        String[] chname=getActivity().getResources().getStringArray(R.array.ChapterName);
        // The click handler reads chnumber by row position, so the adapter's rows are expected to
        // follow the resource array's order.
        ArrayList<String> chapternumber=new ArrayList<>(Arrays.asList(chnumber));
        ArrayList<String> chaptername=new ArrayList<>(Arrays.asList(chname));

        ChapterListAdapter adapter = new ChapterListAdapter(getActivity(), chapternumber,chaptername,chapterIds
        );
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // package intent with data;
                // start intent:
                String string=chnumber[position];
                // Slokaa receives the tapped chapter's number text under the "string-array" key;
                // chnumber is captured from the enclosing method.
                Intent i=new Intent(getActivity(),Slokaa.class);
                i.putExtra("string-array", string);
                startActivity(i);


                }
        });


        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from Slokaa reports the chapter list screen again.
        Log.i(TAG, "Setting screen name: " + screenName);
        analyticsTracker.setScreenName(screenName);
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
