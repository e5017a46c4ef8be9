/*
 * Shows the user's saved bookmarks in a list and opens the matching sloka when one is tapped.
 * onCreateView reads one comma-separated string from the "MyPrefs" shared preferences, drops the
 * empty pieces, and hands the remaining entries to a BookmarkAdapter; the click listener later
 * indexes the same bookmarks list by the tapped row's position. A tap splits the entry into
 * chapter text and sloka text, searches that chapter's string-array resource for the sloka text,
 * and starts SlokaDescription with the chapter text and the match's zero-based position. onCreate
 * fetches the analytics tracker that onResume needs, and onResume both reports the screen view and
 * sends the back key to MainActivity.
 */
package lanvivan.bhagavad.gita;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import java.util.List;

import lanvivan.bhagavad.gita.adapter.BookmarkAdapter;

public class BookmarkFragment extends Fragment{
    /**
     * Set to the hosting activity in onCreateView and used as the source for the intents built in
     * the click listener.
     */
    Context context;
    /**
     * Holds entries in the stored "<chapter>-<sloka>" form, in the order they appear in the
     * preference string; row positions in the list view index straight into this list.
     */
    List<String> bookmarks = new ArrayList<>();
    /**
     * Names the SharedPreferences file read in onCreateView; code that writes bookmarks must use
     * the same file name and key for them to appear here.
     */
    public static String prefsName="MyPrefs";
    public final static String slokaNo = "slokaKey";
    /**
     * Preference key holding all bookmarks joined by commas, for example "Chapter 2-Sloka
     * 5,Chapter 11-Sloka 3".
     */
    public final static String bookmarksKey = "chnameKey";
    int[] chapterIndexes;
    /**
     * Used as the loop counter when the preference string is split into entries.
     */
    int bookmarkIndex;
    /**
     * Holds the chapter part of the last tapped bookmark and is written by the click listener.
     */
    String chapterName;
    ListView listView;
    TextView emptyView;
    private static final String TAG = SearchFragment.class.getSimpleName();
    /**
     * Screen name reported to analytics each time the fragment resumes.
     */
    String screenName = "Fragment Bookmarkpage";

    /**
     * Obtained from the application in onCreate and read in onResume, which the fragment lifecycle
     * runs after onCreate.
     */
    private Tracker analyticsTracker;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast requires the app's Application class to be GoogleAnalyticsApp; any other class
        // makes it throw ClassCastException.
        analyticsTracker = ((GoogleAnalyticsApp) getActivity().getApplication()).getTracker();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        context = getActivity();
        // Loads one lookup array per chapter each time the view is created. The click listener
        // captures these arrays, so they must be final or effectively final. A sloka's index in
        // its chapter's array is the number passed on to SlokaDescription.
        String[] Chapter1slokaarray= getResources().getStringArray(R.array.Chapter1homelist);
        String[] Chapter2slokaarray= getResources().getStringArray(R.array.Chapter2homelist);
        String[] Chapter3slokaarray= getResources().getStringArray(R.array.Chapter3homelist);
        String[] Chapter4slokaarray= getResources().getStringArray(R.array.Chapter4homelist);
        String[] Chapter5slokaarray= getResources().getStringArray(R.array.Chapter5homelist);
        String[] Chapter6slokaarray= getResources().getStringArray(R.array.Chapter6homelist);
        String[] Chapter7slokaarray= getResources().getStringArray(R.array.Chapter7homelist);
        String[] Chapter8slokaarray= getResources().getStringArray(R.array.Chapter8homelist);
        String[] Chapter9slokaarray= getResources().getStringArray(R.array.Chapter9homelist);
        String[] Chapter10slokaarray= getResources().getStringArray(R.array.Chapter10homelist);
        final String[] Chapter11slokaarray= getResources().getStringArray(R.array.Chapter11homelist);
        final String[] Chapter12slokaarray= getResources().getStringArray(R.array.Chapter12homelist);
        final String[] Chapter13slokaarray= getResources().getStringArray(R.array.Chapter13homelist);
        final String[] Chapter14slokaarray= getResources().getStringArray(R.array.Chapter14homelist);
        final String[] Chapter15slokaarray= getResources().getStringArray(R.array.Chapter15homelist);
        final String[] Chapter16slokaarray= getResources().getStringArray(R.array.Chapter16homelist);
        final String[] Chapter17slokaarray= getResources().getStringArray(R.array.Chapter17homelist);
        final String[] Chapter18slokaarray= getResources().getStringArray(R.array.Chapter18homelist);



        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.getbookmark, container, false);
        // The list shows this view in place of rows when no bookmarks were found, as set up by
        // setEmptyView below.
        emptyView=view.findViewById(R.id.nobookmrk);
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad for the layout's ad view; the ad loads asynchronously and does not
        // hold up the rest of the setup.
        mAdView.loadAd(adRequest);

        SharedPreferences prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing key yields "", which split turns into a single empty entry; the empty check
        // below drops it, so the list starts empty and the empty view shows.
        String restoredText = prefs.getString(BookmarkFragment.bookmarksKey, "");
        String[] retrieved_bookmarks = restoredText.split(",");
        if(retrieved_bookmarks!=null && retrieved_bookmarks.length>0){
            for (bookmarkIndex = 0; bookmarkIndex < retrieved_bookmarks.length; bookmarkIndex++) {
                // Removes empty pieces left by repeated commas, such as the middle piece of
                // "a,,b", so only non-empty entries reach the adapter.
                if(!retrieved_bookmarks[bookmarkIndex].equals(""))
                bookmarks.add(retrieved_bookmarks[bookmarkIndex]);
            }
        }

        // The click listener indexes bookmarks by row position, so the adapter's rows are expected
        // to follow this list's order.
        BookmarkAdapter adapter = new BookmarkAdapter(getActivity(), bookmarks, chapterIndexes);


        listView = view.findViewById(R.id.list);
        listView.setAdapter(adapter);
        // When there are no entries, the list hides itself and shows the nobookmrk view instead.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Bookmarks are stored as "<chapter>-<sloka>"
                String[] array = bookmarks.toArray(new String[0]);
                // position is the tapped row and is used directly as an index into the snapshot of
                // bookmarks.
                String arraysloka=array[position];
                // Splits on every hyphen, so "Chapter 2-Sloka 5" gives ["Chapter 2", "Sloka 5"].
                // An entry with no hyphen leaves only one element, and reading index 1 then
                // throws. A sloka text that contains another hyphen is cut at that hyphen and
                // matches nothing.
                String[] ch_sl = arraysloka.split("-");
                chapterName=ch_sl[0];
                String slokaname=ch_sl[1];
                System.out.println("hiiii outside");
                // Counts the array entries examined, so after a match k is one past the match's
                // index: matching the third entry leaves k at 3 and sends 2 as key2. Only one
                // chapter block below can match a given chapter text, so k never carries over from
                // one chapter's scan into another's.
                int k=0;
                // equalsIgnoreCase compares whole strings, so "Chapter 10" skips this block and is
                // handled by the "chapter 10" block further down. The stored chapter text must
                // read "chapter N" in any letter case, with nothing else around it.
                if(chapterName.equalsIgnoreCase("chapter 1")){
                    System.out.println("hiiii");
                for(String s:Chapter1slokaarray){
                    System.out.println("hello");
                    k++;
                    // The sloka text is also compared ignoring case, against each entry of the
                    // chapter's resource array.
                    if(s.equalsIgnoreCase(slokaname)){
                        System.out.println("hellowelcome");
                        // SlokaDescription receives the chapter text exactly as stored (key1) and
                        // the zero-based position in that chapter's array (key2).
                        Intent intent = new Intent(context, SlokaDescription.class);
                        intent.putExtra("key1",chapterName);
                        intent.putExtra("key2",(k-1));
                        startActivity(intent);

                    }
                }
                }
                // Runs the same scan as chapter 1, against the chapter 2 array; each later block
                // repeats it with its own chapter's array.
                if(chapterName.equalsIgnoreCase("chapter 2")){
                    for(String s:Chapter2slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 3")){
                    for(String s:Chapter3slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 4")){
                    for(String s:Chapter4slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 5")){
                    for(String s:Chapter5slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 6")){
                    for(String s:Chapter6slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 7")){
                    for(String s:Chapter7slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 8")){
                    for(String s:Chapter8slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 9")){
                    for(String s:Chapter9slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 10")){
                    for(String s:Chapter10slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 11")){
                    for(String s:Chapter11slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 12")){
                    for(String s:Chapter12slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 13")){
                    for(String s:Chapter13slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 14")){
                    for(String s:Chapter14slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 15")){
                    for(String s:Chapter15slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 16")){
                    for(String s:Chapter16slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                if(chapterName.equalsIgnoreCase("chapter 17")){
                    for(String s:Chapter17slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }
                // Last chapter block. A chapter text that matches none of the eighteen names, or a
                // sloka text that is not in its chapter's array, opens nothing, and the tap has no
                // effect.
                if(chapterName.equalsIgnoreCase("chapter 18")){
                    for(String s:Chapter18slokaarray){
                        k++;
                        if(s.equalsIgnoreCase(slokaname)){

                            Intent intent = new Intent(context, SlokaDescription.class);
                            intent.putExtra("key1",chapterName);
                            intent.putExtra("key2",(k-1));
                            startActivity(intent);

                        }
                    }
                }

            }
        });

        return view;
    }
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onResume() {
        super.onResume();
        Log.i(TAG, "Setting screen name: " + screenName);
        // Reports a screen view every time the fragment comes to the foreground, not only the
        // first time.
        analyticsTracker.setScreenName(screenName);
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The view must be focusable and hold focus for its key listener to receive the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        // setOnKeyListener replaces any earlier listener, so repeated resumes do not stack
        // handlers.
        getView().setOnKeyListener( new View.OnKeyListener(){

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Acts on key release only; the matching ACTION_DOWN event returns false and
                // passes through.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the current task before
                    // MainActivity starts, so back opens a fresh main screen instead of returning
                    // through the previous back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Consuming the event keeps the default back handling from also running.
                    return true;
                }
                return false;
            }
        } );
    }

    @Override
    public void onStart() {
        String[] array = bookmarks.toArray(new String[0]);
        super.onStart();
    }
}
