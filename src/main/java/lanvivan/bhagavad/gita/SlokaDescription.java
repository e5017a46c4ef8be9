/*
 * Shows one verse of a chapter in a full-screen reader. It draws the verse, Hindi text,
 * translation and purport from parallel string-array resources, chosen by the chapter title and
 * index in the launching intent. onCreate fills the views and, when a search term is passed, marks
 * it in the purport. It then applies the saved text colour and the Day, Night or sepia theme from
 * preferences, and wires next and prev buttons that move the shared shlokaIndex within the bounds
 * of homeList. The options menu adds bookmarking, sharing, a brightness, font and theme dialog, a
 * full-screen toggle and a text-colour picker; their choices go to SharedPreferences, which
 * onCreate reads on the next launch. Banner and interstitial ads load at start, and recordSession
 * counts back presses to decide when the interstitial is shown.
 */
package lanvivan.bhagavad.gita;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * State lives in fields shared by onCreate, the anonymous click and seek-bar listeners and the
 * menu handler. The listeners run on the main thread after onCreate has returned, so they read the
 * fields as they are at click time, not as they were when the listener was registered.
 */
public class SlokaDescription extends Activity {


	/**
	 * Each view is looked up once in onCreate. The share handlers read their text at click time,
	 * so they share whatever the last navigation, highlight or colour change put on screen.
	 */
	TextView titleView,chapterNameView,shlokaNumView,englishVerseView,hindiVerseView,translationView,verseTitleView,headingTransView,
	         descTransView,descView;
	/**
	 * setButton and cancelButton stay null until the display dialog is built from the menu. They
	 * belong to that dialog's layout, not the activity's.
	 */
	Button prevButton,nextButton,setButton,cancelButton;
	/**
	 * chapterTitle comes from extra key1 and decides which chapter's arrays every handler reads.
	 * highlightText comes from key3 and is null when that extra is absent; null selects the plain,
	 * coloured branch instead of the highlight branch.
	 */
	String chapterTitle, highlightText;
	/**
	 * fontSize is in sp, as passed to setTextSize. shlokaIndex is the 0-based position in the
	 * current chapter's parallel arrays. After a failed move it can sit one past either end, at -1
	 * or at the list size, until the next press pulls it back.
	 */
	int fontSize,shlokaIndex;
	/**
	 * prefs is reassigned by the bookmark case and by the font handlers, and each points it at a
	 * different preferences file. Read it only right after such an assignment.
	 */
	SharedPreferences prefs;
	/**
	 * homeList wraps the chapter's home-list array, and the navigation handlers use only its size
	 * as their upper bound. It is rebuilt on each move from the same chapter array, so its size
	 * stays the same while this screen is open.
	 */
	List<String> homeList;
	ListIterator<String> forwardIterator,backwardIterator;
	/**
	 * The font-size reads and writes in this class pass the literal file name "MyPREFERENCE" to
	 * getSharedPreferences, not this constant. The size therefore lives in the file with that
	 * literal name.
	 */
	public static final String MyPREFERENCE = "MyPref"; 
	/**
	 * Key for the saved font size in sp. A value of 0 or no entry means no size was saved, and
	 * onCreate then falls back to 14.
	 */
	public static final String fontsize = "fsize";
	/**
	 * File that holds the single comma-joined bookmark string written by the bookmark menu case.
	 */
	public static final String MyPREFERENCES = "MyPrefs";
	public static final String bookmarksKey = "chnameKey"; 
	public static final String slokaNo = "slokaKey"; 
	public static final String brightness = "fbrightness";
	/**
	 * Loaded from assets in onCreate. The theme buttons reapply these same objects, so they change
	 * typefaces as well as colours.
	 */
	Typeface boldTypeface,regularTypeface,italicTypeface;
	/**
	 * Assigned in most chapter branches. Chapters 5 to 7 build homeList from a local array instead
	 * and leave this field holding whatever it held before.
	 */
	String [] homeShlokas;
	int savedIndex;
	/**
	 * Application context used to build the navigation and bookmark toasts.
	 */
	Context appContext;
	/**
	 * brightnessBar is the 0–255 slider in the display dialog. currentBrightness holds the level
	 * it last chose, or the system value read when the dialog opened.
	 */
	private SeekBar brightnessBar;
	private int currentBrightness;
	/**
	 * Window whose layout attributes carry this activity's own screen brightness, set when the
	 * brightness slider is released.
	 */
	private Window window;
	/**
	 * Created by loadInterstitial at the end of onCreate. showInterstitial and the ad listener
	 * dereference it, so neither may run before onCreate has finished.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Both start at 0 and are set by the font slider: minFontSize to 14 and fontOffset to the
	 * slider position. minFontSize + fontOffset is the live preview size in sp.
	 */
	int minFontSize=0;
	int fontOffset=0;
	boolean fontChanged;
	/**
	 * Log tag used by onResume when it reports the screen name.
	 */
	private static final String TAG = Slokaa.class.getSimpleName();
	/**
	 * screenName goes out with every screen-view hit in onResume. tracker is fetched from the
	 * application object in onCreate and must be set before onResume runs, which the activity
	 * lifecycle ensures.
	 */
	private String screenName = "SlokaaDescription Screen";
    private Tracker tracker;

   
	/**
	 * Builds the whole screen in one pass, and every handler relies on the fields set here. Extra
	 * key1 must be present, because each chapter test calls equalsIgnoreCase on chapterTitle and a
	 * null title throws NullPointerException there.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must contain every ID looked up below. findViewById returns null for a
		// missing ID, and the first call on that view then throws.
		setContentView(R.layout.shloka_description);
		// The cast requires this app's application class to be GoogleAnalyticsApp; any other class
		// throws ClassCastException here and onCreate stops.
		GoogleAnalyticsApp application = (GoogleAnalyticsApp) getApplication();
        tracker = application.getTracker();
        
		// The banner request carries no targeting. Loading is asynchronous, and the AdView fills
		// itself when a response arrives; a failed load leaves it empty without affecting the rest
		// of the screen.
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build(); 
		mAdView.loadAd(adRequest);
		// getActionBar returns null when the theme has no action bar, so this screen needs an
		// action-bar theme or the next line throws.
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#15989502")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        View view = getLayoutInflater().inflate(R.layout.my_action_bar,null);
        actionBar.setCustomView(view);
        // setDisplayOptions with a single flag replaces every display option, so after this call
        // only the custom view inflated from my_action_bar is shown in the bar.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        
        // Activity.findViewById searches the whole window decor, which includes the action bar's
        // custom view, so these buttons can live in my_action_bar rather than in the content
        // layout.
        ImageButton btnSlide = findViewById(R.id.btn_slide);
        ImageButton btnSlide1 = findViewById(R.id.btn_slide1);
        
        btnSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK discards every activity in the task before
                // MainActivity starts, so Back from there does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });
        
        btnSlide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click goes back only when no parent activity is declared for this screen.
                // When getParentActivityIntent returns an intent, this handler takes no action.
                if (getParentActivityIntent() == null) {
    				Log.i("TAG", "You have forgotten to specify the parentActivityName in the AndroidManifest!");
    				onBackPressed();
    			} 
            }
        });
        
        appContext = this.getApplicationContext();
        // A stored 20 stays 20. No stored value reads as 0 and the check below turns it into 14
        // sp, the base that the font dialog adds its slider position to.
        fontSize = getSharedPreferences("MyPREFERENCE", Context.MODE_PRIVATE).getInt(fontsize, 0);  
        getSharedPreferences("MyPREFERENCE", Context.MODE_PRIVATE).getInt(brightness, 0);  
       if (fontSize==0){
    	   fontSize=14;
       }
       
       // Typeface.createFromAsset looks files up by exact name in the app's assets folder, so
       // these names must match the files there, including case and extension.
       boldTypeface = Typeface.createFromAsset(getAssets(),"OpenSans-ExtraBold.ttf");
       regularTypeface = Typeface.createFromAsset(getAssets(),"Calibri.ttf");
       italicTypeface  = Typeface.createFromAsset(getAssets(),"OpenSans-SemiboldItalic.ttf");
       Typeface.createFromAsset(getAssets(), "Sansation-Regular.ttf");
       Typeface.createFromAsset(getAssets(), "Sofia-Regular.otf");
       
		titleView=findViewById(R.id.tv1);
        chapterNameView = findViewById(R.id.tv2);
        shlokaNumView=findViewById(R.id.ShlokaNum);
        verseTitleView=findViewById(R.id.versetitle);
        headingTransView=findViewById(R.id.HeadingTrans);
        englishVerseView=findViewById(R.id.tVerseEnglish);
		hindiVerseView=findViewById(R.id.tVerseHindi);
		translationView=findViewById(R.id.tvTranslation);
		descView=findViewById(R.id.desc);
		descTransView=findViewById(R.id.descTrans);	
		SeekBar seekbar = findViewById(R.id.seekBar1);
	    // These typefaces can be changed later by the theme buttons. Night, for one, switches
	    // titleView and chapterNameView to other faces.
	    titleView.setTypeface(boldTypeface);
	    chapterNameView.setTypeface(regularTypeface);
	    shlokaNumView.setTypeface(boldTypeface);
	    verseTitleView.setTypeface(italicTypeface);
	    hindiVerseView.setTypeface(regularTypeface);
	    englishVerseView.setTypeface(regularTypeface);
	    headingTransView.setTypeface(italicTypeface);
	    translationView.setTypeface(regularTypeface);
	    descView.setTypeface(italicTypeface);
	    descTransView.setTypeface(regularTypeface);
		
       // key1 is the chapter title tested below. key2 is the 0-based verse index, 0 when absent.
       // key3 is the term to mark in the purport. The index must be below the chapter's array
       // lengths, or the first array read throws ArrayIndexOutOfBoundsException.
       chapterTitle = getIntent().getStringExtra("key1");
       highlightText= getIntent().getStringExtra("key3");
       titleView.setText(chapterTitle);   
       shlokaIndex = getIntent().getIntExtra("key2", 0);
       // setTextSize(float) takes sp, so the rendered size also follows the user's system
       // font-scale setting, not only fontSize.
       englishVerseView.setTextSize(fontSize);
       hindiVerseView.setTextSize(fontSize);
       translationView.setTextSize(fontSize);
       descTransView.setTextSize(fontSize);
       verseTitleView.setTextSize(fontSize);
       descView.setTextSize(fontSize);
       headingTransView.setTextSize(fontSize);
       // getTextSize returns pixels, not sp. For example, 14 sp on a screen whose scaled density
       // is 2.0 prints 28.0.
       float testfont = headingTransView.getTextSize();
       System.out.println("testfont"+testfont);
       // The override applies only for a nonzero savedIndex. When it is 0, the index from the
       // intent stays.
       if (savedIndex!=0){
    	   shlokaIndex= savedIndex;
       }
    	   
		// Four families of arrays are read here, eighteen chapters each, 72 arrays in all. For any
		// one chapter, the verse, Hindi, translation and purport arrays and its home list must
		// have equal lengths, because one index reads all of them. The next and prev listeners
		// capture these local references, so navigation reads no verse resources again.
		String[] verses = getResources().getStringArray(R.array.Chapter1Shloka);
		String[] verses2 = getResources().getStringArray(R.array.Chapter2Shloka);
		String[] verses3 = getResources().getStringArray(R.array.Chapter3Shloka);
		String[] verses4 = getResources().getStringArray(R.array.Chapter4Shloka);
		String[] verses5 = getResources().getStringArray(R.array.Chapter5Shloka);
		String[] verses6 = getResources().getStringArray(R.array.Chapter6Shloka);
		String[] verses7 = getResources().getStringArray(R.array.Chapter7Shloka);
		String[] verses8 = getResources().getStringArray(R.array.Chapter8Shloka);
		String[] verses9 = getResources().getStringArray(R.array.Chapter9Shloka);
		String[] verses10 = getResources().getStringArray(R.array.Chapter10Shloka);
		String[] verses11 = getResources().getStringArray(R.array.Chapter11Shloka);
		String[] verses12 = getResources().getStringArray(R.array.Chapter12Shloka);
		String[] verses13 = getResources().getStringArray(R.array.Chapter13Shloka);
		String[] verses14 = getResources().getStringArray(R.array.Chapter14Shloka);
		String[] verses15 = getResources().getStringArray(R.array.Chapter15Shloka);
		String[] verses16 = getResources().getStringArray(R.array.Chapter16Shloka);
		String[] verses17 = getResources().getStringArray(R.array.Chapter17Shloka);
		String[] verses18 = getResources().getStringArray(R.array.Chapter18Shloka);
		
		// Hindi text arrays, read with the same index as the verse array of the same chapter.
		String[] versesHindi = getResources().getStringArray(R.array.Chapter1ShlokaHindi);
		String[] versesHindi2 = getResources().getStringArray(R.array.Chapter2ShlokaHindi);
		String[] versesHindi3 = getResources().getStringArray(R.array.Chapter3ShlokaHindi);
		String[] versesHindi4 = getResources().getStringArray(R.array.Chapter4ShlokaHindi);
		String[] versesHindi5 = getResources().getStringArray(R.array.Chapter5ShlokaHindi);	
		String[] versesHindi6 = getResources().getStringArray(R.array.Chapter6ShlokaHindi);
		String[] versesHindi7 = getResources().getStringArray(R.array.Chapter7ShlokaHindi);
		String[] versesHindi8 = getResources().getStringArray(R.array.Chapter8ShlokaHindi);
		String[] versesHindi9 = getResources().getStringArray(R.array.Chapter9ShlokaHindi);
		String[] versesHindi10 = getResources().getStringArray(R.array.Chapter10ShlokaHindi);
		String[] versesHindi11 = getResources().getStringArray(R.array.Chapter11ShlokaHindi);
		String[] versesHindi12 = getResources().getStringArray(R.array.Chapter12ShlokaHindi);
		String[] versesHindi13 = getResources().getStringArray(R.array.Chapter13ShlokaHindi);
		String[] versesHindi14 = getResources().getStringArray(R.array.Chapter14ShlokaHindi);
		String[] versesHindi15 = getResources().getStringArray(R.array.Chapter15ShlokaHindi);
		String[] versesHindi16 = getResources().getStringArray(R.array.Chapter16ShlokaHindi);
		String[] versesHindi17 = getResources().getStringArray(R.array.Chapter17ShlokaHindi);	
		String[] versesHindi18 = getResources().getStringArray(R.array.Chapter18ShlokaHindi);
		
		// Translation arrays, one per chapter, in step with the verse arrays.
		String[] translation1 = getResources().getStringArray(R.array.Chapter1Translation);
		String[] translation2 = getResources().getStringArray(R.array.Chapter2Translation);
		String[] translation3 = getResources().getStringArray(R.array.Chapter3Translation);
		String[] translation4 = getResources().getStringArray(R.array.Chapter4Translation);
		String[] translation5 = getResources().getStringArray(R.array.Chapter5Translation);
		String[] translation6 = getResources().getStringArray(R.array.Chapter6Translation);
		String[] translation7 = getResources().getStringArray(R.array.Chapter7Translation);
		String[] translation8 = getResources().getStringArray(R.array.Chapter8Translation);
		String[] translation9 = getResources().getStringArray(R.array.Chapter9Translation);
		String[] translation10 = getResources().getStringArray(R.array.Chapter10Translation);
		String[] translation11 = getResources().getStringArray(R.array.Chapter11Translation);
		String[] translation12 = getResources().getStringArray(R.array.Chapter12Translation);
		String[] translation13 = getResources().getStringArray(R.array.Chapter13Translation);
		String[] translation14 = getResources().getStringArray(R.array.Chapter14Translation);
		String[] translation15 = getResources().getStringArray(R.array.Chapter15Translation);
		String[] translation16 = getResources().getStringArray(R.array.Chapter16Translation);
		String[] translation17 = getResources().getStringArray(R.array.Chapter17Translation);
		String[] translation18 = getResources().getStringArray(R.array.Chapter18Translation);
		
		// Purport arrays. These are the only texts searched for the highlight term, and the email
		// and messaging shares include them as the description.
		String[] purports1 = getResources().getStringArray(R.array.Chapter1purport);
		String[] purports2 = getResources().getStringArray(R.array.Chapter2purport);
		String[] purports3 = getResources().getStringArray(R.array.Chapter3purport);
		String[] purports4 = getResources().getStringArray(R.array.Chapter4purport);
		String[] purports5 = getResources().getStringArray(R.array.Chapter5purport);
		String[] purports6 = getResources().getStringArray(R.array.Chapter6purport);
		String[] purports7 = getResources().getStringArray(R.array.Chapter7purport);
		String[] purports8 = getResources().getStringArray(R.array.Chapter8purport);
		String[] purports9 = getResources().getStringArray(R.array.Chapter9purport);
		String[] purports10 = getResources().getStringArray(R.array.Chapter10purport);
		String[] purports11 = getResources().getStringArray(R.array.Chapter11purport);
		String[] purports12 = getResources().getStringArray(R.array.Chapter12purport);
		String[] purports13 = getResources().getStringArray(R.array.Chapter13purport);
		String[] purports14 = getResources().getStringArray(R.array.Chapter14purport);
		String[] purports15 = getResources().getStringArray(R.array.Chapter15purport);
		String[] purports16 = getResources().getStringArray(R.array.Chapter16purport);
		String[] purports17 = getResources().getStringArray(R.array.Chapter17purport);
		String[] purports18 = getResources().getStringArray(R.array.Chapter18purport);

		// Written by the colour picker in onOptionsItemSelected under the same file "MyPrefss" and
		// key "ColorNames". The stored value is the picked list label, not a hex code, so each
		// label is turned back into the shade that the picker applied.
		SharedPreferences prefs2 = getSharedPreferences("MyPrefss", MODE_PRIVATE);
	    String colorName = prefs2.getString("ColorNames", ""); 
	    // A stored "blue" matches without regard to case and becomes "#FF0A0EE9". A stored "Black"
	    // matches none of these tests and passes through unchanged as a word.
	    if (colorName.equalsIgnoreCase("Red")) colorName = "#FFF70707";
	    else if (colorName.equalsIgnoreCase("Blue")) colorName = "#FF0A0EE9";
	    else if (colorName.equalsIgnoreCase("Green")) colorName = "#22B14C";

		// Each title from "chapter 1" to "chapter 17" is matched exactly but without regard to
		// case. Any other wording, including "chapter 18" and titles with extra spaces, falls
		// through to the last else, which shows chapter 18.
		if(chapterTitle.equalsIgnoreCase("chapter 1")){
			// With a search term, this branch fills the views and marks the matches but skips the
			// saved text colour. The theme block after the dispatch still sets colours for Day and
			// Night.
			if (highlightText != null){
			homeShlokas = getResources().getStringArray(R.array.Chapter1homelist);	
				
			// homeShlokas holds the labels shown in shlokaNumView. Its length is what
			// homeList.size() later reports to the next and prev buttons as their bound.
			shlokaNumView.setText(homeShlokas[shlokaIndex]);
			// ChapterName holds one name per chapter in order, indexed by chapter number minus
			// one, so chapter 1 reads index 0.
			String [] chapter1 = getResources().getStringArray(R.array.ChapterName);
			homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
			chapterNameView.setText(chapter1[0]);
			englishVerseView.setText(verses[shlokaIndex]);
			hindiVerseView.setText(versesHindi[shlokaIndex]);
			translationView.setText(translation1[shlokaIndex]);
			descTransView.setText(purports1[shlokaIndex]);
			// Everything below works on the purport just put into descTransView. The verse and
			// translation views are never searched.
			String textToHighlight=highlightText.toString();
		    String mTvTxt=descTransView.getText().toString();
		    // String.indexOf is case-sensitive, so a term "Soul" does not match "soul". This first
		    // search also serves as the loop's entry test.
		    int ofe=mTvTxt.indexOf(textToHighlight, 0);
		    // The purport text is copied into one SpannableString, and every span is added to this
		    // single copy.
		    Spannable WordtoSpan = new SpannableString(descTransView.getText());
		    // For the purport "a b a" and the term "a", the first pass finds 0 and marks [0,1).
		    // The next search starts at 1, finds 4 and marks [4,5), and the search from 5 returns
		    // -1, which ends the loop. Because each search starts one past the last match start,
		    // overlapping hits are caught too, such as both hits of "aa" in "aaa".
		    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
		    {    
		        ofe=mTvTxt.indexOf(textToHighlight,ofs);
		        if(ofe==-1)
		            break;
		        else
		        {
		            // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at
		            // either edge. The view is reset after every match, so the last call carries
		            // every span added up to then.
		            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
		            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
		        }
	      }
		 }else{
			 // An empty colorName means no colour was ever picked, so the text defaults to black.
			 // Otherwise the picked shade goes to Color.parseColor. That call resolves the
			 // name "Black" case-insensitively and throws IllegalArgumentException on a name it
			 // does not know.
			 if(colorName.isEmpty()){
	            	englishVerseView.setTextColor(Color.parseColor("#000000"));
	            	hindiVerseView.setTextColor(Color.parseColor("#000000"));
	            	translationView.setTextColor(Color.parseColor("#000000"));
	            	descTransView.setTextColor(Color.parseColor("#000000"));
	            }
	            else {
		   		 englishVerseView.setTextColor(Color.parseColor(colorName));
		   		 hindiVerseView.setTextColor(Color.parseColor(colorName));
		   		 translationView.setTextColor(Color.parseColor(colorName));
		   		 descTransView.setTextColor(Color.parseColor(colorName));
			}
			// The plain branch repeats the highlight branch's lookups, but after the colour is
			// set. setText does not reset a text colour, so the colour carries over to the new
			// text.
			homeShlokas = getResources().getStringArray(R.array.Chapter1homelist);	
			shlokaNumView.setText(homeShlokas[shlokaIndex]);
			String [] chapter1 = getResources().getStringArray(R.array.ChapterName);
			homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
			chapterNameView.setText(chapter1[0]);
			englishVerseView.setText(verses[shlokaIndex]);
			hindiVerseView.setText(versesHindi[shlokaIndex]); 
			translationView.setText(translation1[shlokaIndex]);
			descTransView.setText(purports1[shlokaIndex]);
		}
	}else if(chapterTitle.equalsIgnoreCase("chapter 2")){
		// Chapter 2 follows the chapter 1 pattern with the Chapter2 arrays and ChapterName index
		// 1; only the arrays and the index change.
		if (highlightText != null){
		homeShlokas = getResources().getStringArray(R.array.Chapter2homelist);	
		shlokaNumView.setText(homeShlokas[shlokaIndex]);
		String [] chapter2 = getResources().getStringArray(R.array.ChapterName);
		homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
		// Index 1 is the second entry in ChapterName, the name shown for chapter 2.
		chapterNameView.setText(chapter2[1]);
		englishVerseView.setText(verses2[shlokaIndex]);
		hindiVerseView.setText(versesHindi2[shlokaIndex]);
		translationView.setText(translation2[shlokaIndex]);
		descTransView.setText(purports2[shlokaIndex]);
		String textToHighlight=highlightText.toString();
	    String mTvTxt=descTransView.getText().toString();
	    int ofe=mTvTxt.indexOf(textToHighlight, 0);
	    Spannable WordtoSpan = new SpannableString(descTransView.getText());
	    // The loop condition ofs<mTvTxt.length() also stops the search once ofs runs past the last
	    // character, for a match that ends the text.
	    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
	    {    
	        // For "ab ab" and the term "ab", this search returns 0 and then 3. The search from 4
	        // returns -1, and break ends the loop before any span is set for it.
	        ofe=mTvTxt.indexOf(textToHighlight,ofs);
	        if(ofe==-1)
	            break;
	        else
	        {
	            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
	            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
	        }
      }
	 }else{
		 // Only the four content views take the saved colour. The titles, the verse number and the
		 // headings keep the colours from the layout.
		 if(colorName.isEmpty()){
           	englishVerseView.setTextColor(Color.parseColor("#000000"));
           	hindiVerseView.setTextColor(Color.parseColor("#000000"));
           	translationView.setTextColor(Color.parseColor("#000000"));
           	descTransView.setTextColor(Color.parseColor("#000000"));
           }
           else {
	   		 englishVerseView.setTextColor(Color.parseColor(colorName));
	   		 hindiVerseView.setTextColor(Color.parseColor(colorName));
	   		 translationView.setTextColor(Color.parseColor(colorName));
	   		 descTransView.setTextColor(Color.parseColor(colorName));
		}
		// The plain branch sets the same label, chapter name and four texts as the highlight
		// branch, but without spans.
		homeShlokas = getResources().getStringArray(R.array.Chapter2homelist);	
		shlokaNumView.setText(homeShlokas[shlokaIndex]);
		String [] chapter2 = getResources().getStringArray(R.array.ChapterName);
		homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
		chapterNameView.setText(chapter2[1]);
		englishVerseView.setText(verses2[shlokaIndex]);
		hindiVerseView.setText(versesHindi2[shlokaIndex]);
		translationView.setText(translation2[shlokaIndex]);
		descTransView.setText(purports2[shlokaIndex]);
	}
}else if(chapterTitle.equalsIgnoreCase("chapter 3")){
	// Chapter 3 reads the Chapter3 arrays and ChapterName index 2.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter3homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter3 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter3[2]);
	englishVerseView.setText(verses3[shlokaIndex]);
	hindiVerseView.setText(versesHindi3[shlokaIndex]);
	translationView.setText(translation3[shlokaIndex]);
	descTransView.setText(purports3[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    // When the term does not occur at all, this first search returns -1. The loop's ofe!=-1 test
    // then fails before the first pass, and the purport keeps its plain text.
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else{
	   // The empty test only means no colour was ever picked. Any stored label goes on to
	   // Color.parseColor unchanged.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
    		 englishVerseView.setTextColor(Color.parseColor(colorName));
    		 hindiVerseView.setTextColor(Color.parseColor(colorName));
    		 translationView.setTextColor(Color.parseColor(colorName));
    		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// key2 must be below the length of Chapter3homelist here, since the label read comes before
	// any text is set.
	homeShlokas = getResources().getStringArray(R.array.Chapter3homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter3 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter3[2]);
	englishVerseView.setText(verses3[shlokaIndex]);
	hindiVerseView.setText(versesHindi3[shlokaIndex]);
	translationView.setText(translation3[shlokaIndex]);
	descTransView.setText(purports3[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 4")){
	// Chapter 4 reads the Chapter4 arrays and ChapterName index 3.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter4homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter4 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter4[3]);
	englishVerseView.setText(verses4[shlokaIndex]);
	hindiVerseView.setText(versesHindi4[shlokaIndex]);
	translationView.setText(translation4[shlokaIndex]);
	descTransView.setText(purports4[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    // This search and the first pass of the loop both search from 0 and return the same position.
    // The first one decides whether the loop runs at all.
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // A term at the very end of the text, such as "x" in "abx", is found at 2 and marked
        // [2,3). The next search starts at 3, the text length, so the loop condition ends it.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else{
	   // Color.parseColor accepts both "#RRGGBB" and "#AARRGGBB". A six-digit code such as the
	   // Green shade is given full opacity.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
   		 englishVerseView.setTextColor(Color.parseColor(colorName));
   		 hindiVerseView.setTextColor(Color.parseColor(colorName));
   		 translationView.setTextColor(Color.parseColor(colorName));
   		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The label array and homeList are read before the four texts, so a bad index fails before any
	// text view changes.
	homeShlokas = getResources().getStringArray(R.array.Chapter4homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter4 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter4[3]);
	englishVerseView.setText(verses4[shlokaIndex]);
	hindiVerseView.setText(versesHindi4[shlokaIndex]);
	translationView.setText(translation4[shlokaIndex]);
	descTransView.setText(purports4[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 5")){
	// Chapters 5, 6 and 7 keep their home list in a local array. homeList is built first and the
	// label is read next, while the homeShlokas field is left as it was.
	if (highlightText != null){
	String [] chapter5HomeList = getResources().getStringArray(R.array.Chapter5homelist);	
	homeList = new ArrayList<String>(Arrays.asList(chapter5HomeList));
	// Only the local array and homeList depend on the Chapter5homelist resource. The index bound
	// that next and prev use comes from this homeList.
	shlokaNumView.setText(chapter5HomeList[shlokaIndex]);
	String [] chapter5 = getResources().getStringArray(R.array.ChapterName);
	chapterNameView.setText(chapter5[4]);
	englishVerseView.setText(verses5[shlokaIndex]);
	hindiVerseView.setText(versesHindi5[shlokaIndex]);
	translationView.setText(translation5[shlokaIndex]);
	descTransView.setText(purports5[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    // The span code is the same in every chapter; only the purport array that fed descTransView
    // differs.
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // Each found start is stored in ofe. The update ofs=ofe+1 runs before the next loop test,
        // so ofs always moves forward by at least one.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // Colours are applied before the texts are set below. The order does not matter, because
	   // setText keeps the current text colour.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
   		 englishVerseView.setTextColor(Color.parseColor(colorName));
   		 hindiVerseView.setTextColor(Color.parseColor(colorName));
   		 translationView.setTextColor(Color.parseColor(colorName));
   		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The local chapter5HomeList is rebuilt here, independent of the one in the highlight branch
	// above. Only one of the two branches runs.
	String [] chapter5HomeList = getResources().getStringArray(R.array.Chapter5homelist);	
	homeList = new ArrayList<String>(Arrays.asList(chapter5HomeList));
	shlokaNumView.setText(chapter5HomeList[shlokaIndex]);
	String [] chapter5 = getResources().getStringArray(R.array.ChapterName);
	chapterNameView.setText(chapter5[4]);
	englishVerseView.setText(verses5[shlokaIndex]);
	hindiVerseView.setText(versesHindi5[shlokaIndex]);
	translationView.setText(translation5[shlokaIndex]);
	descTransView.setText(purports5[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 6")){
	// Chapter 6 reads the Chapter6 arrays and ChapterName index 5, with its home list again in a
	// local array.
	if (highlightText != null){
	String [] chapter6HomeList = getResources().getStringArray(R.array.Chapter6homelist);	
	homeList = new ArrayList<String>(Arrays.asList(chapter6HomeList));
	shlokaNumView.setText(chapter6HomeList[shlokaIndex]);
	String [] chapter6 = getResources().getStringArray(R.array.ChapterName);
	chapterNameView.setText(chapter6[5]);
	englishVerseView.setText(verses6[shlokaIndex]);
	hindiVerseView.setText(versesHindi6[shlokaIndex]);
	translationView.setText(translation6[shlokaIndex]);
	descTransView.setText(purports6[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    // The span end is ofe plus the term length. A four-character term found at 10 covers indexes
    // 10 to 13, with 14 as the exclusive end.
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // The same four views are coloured as for other chapters. The highlight spans set
	   // background colours only, so a text colour set later does not hide them.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
  		 englishVerseView.setTextColor(Color.parseColor(colorName));
  		 hindiVerseView.setTextColor(Color.parseColor(colorName));
  		 translationView.setTextColor(Color.parseColor(colorName));
  		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// A local array again; homeShlokas keeps its previous value or stays null on this path.
	String [] chapter6HomeList = getResources().getStringArray(R.array.Chapter6homelist);	
	homeList = new ArrayList<String>(Arrays.asList(chapter6HomeList));
	shlokaNumView.setText(chapter6HomeList[shlokaIndex]);
	String [] chapter6 = getResources().getStringArray(R.array.ChapterName);
	chapterNameView.setText(chapter6[5]);
	englishVerseView.setText(verses6[shlokaIndex]);
	hindiVerseView.setText(versesHindi6[shlokaIndex]);
	translationView.setText(translation6[shlokaIndex]);
	descTransView.setText(purports6[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 7")){
	// Chapter 7 reads the Chapter7 arrays and ChapterName index 6 and is the last chapter to use a
	// local home-list array.
	if (highlightText != null){
	String [] chapter7HomeList = getResources().getStringArray(R.array.Chapter7homelist);	
	homeList = new ArrayList<String>(Arrays.asList(chapter7HomeList));
	shlokaNumView.setText(chapter7HomeList[shlokaIndex]);
	String [] chapter7 = getResources().getStringArray(R.array.ChapterName);
	chapterNameView.setText(chapter7[6]);
	englishVerseView.setText(verses7[shlokaIndex]);
	hindiVerseView.setText(versesHindi7[shlokaIndex]);
	translationView.setText(translation7[shlokaIndex]);
	descTransView.setText(purports7[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // A term that occurs once is marked on the first pass. The loop then runs once more and
        // leaves on the -1 from this search.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // The chosen colour stays on these views until a theme block, a theme button or the colour
	   // picker sets another.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
		 englishVerseView.setTextColor(Color.parseColor(colorName));
		 hindiVerseView.setTextColor(Color.parseColor(colorName));
		 translationView.setTextColor(Color.parseColor(colorName));
		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The label shown in shlokaNumView is the home-list entry at the index, not a number derived
	// from it.
	String [] chapter7HomeList = getResources().getStringArray(R.array.Chapter7homelist);	
	homeList = new ArrayList<String>(Arrays.asList(chapter7HomeList));
	shlokaNumView.setText(chapter7HomeList[shlokaIndex]);
	String [] chapter7 = getResources().getStringArray(R.array.ChapterName);
	chapterNameView.setText(chapter7[6]);
	englishVerseView.setText(verses7[shlokaIndex]);
	hindiVerseView.setText(versesHindi7[shlokaIndex]);
	translationView.setText(translation7[shlokaIndex]);
	descTransView.setText(purports7[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 8")){
	// Chapter 8 reads the Chapter8 arrays and ChapterName index 7 and again stores the home list
	// in homeShlokas.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter8homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter8 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter8[7]);
	englishVerseView.setText(verses8[shlokaIndex]);
	hindiVerseView.setText(versesHindi8[shlokaIndex]);
	translationView.setText(translation8[shlokaIndex]);
	descTransView.setText(purports8[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // Matches are found by position in the plain string, and the spans go onto the
        // SpannableString copy, which has the same characters and so the same positions.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // The theme block after the dispatch can override these colours: Day sets black, and Night
	   // sets white when the saved night colour is white.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
    		 englishVerseView.setTextColor(Color.parseColor(colorName));
    		 hindiVerseView.setTextColor(Color.parseColor(colorName));
    		 translationView.setTextColor(Color.parseColor(colorName));
    		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// homeList here wraps the array through Arrays.asList inside a new ArrayList, so the list does
	// not share changes with homeShlokas.
	homeShlokas = getResources().getStringArray(R.array.Chapter8homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter8 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter8[7]);
	englishVerseView.setText(verses8[shlokaIndex]);
	hindiVerseView.setText(versesHindi8[shlokaIndex]);
	translationView.setText(translation8[shlokaIndex]);
	descTransView.setText(purports8[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 9")){
	// Chapter 9 reads the Chapter9 arrays and ChapterName index 8.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter9homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter9 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter9[8]);
	englishVerseView.setText(verses9[shlokaIndex]);
	hindiVerseView.setText(versesHindi9[shlokaIndex]);
	translationView.setText(translation9[shlokaIndex]);
	descTransView.setText(purports9[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // A term of many words is matched as one exact substring, spaces included, not word by
        // word.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // Every colour set here comes from the four shades the picker writes or the fixed black
	   // default.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
    		 englishVerseView.setTextColor(Color.parseColor(colorName));
    		 hindiVerseView.setTextColor(Color.parseColor(colorName));
    		 translationView.setTextColor(Color.parseColor(colorName));
    		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	
	// The same index selects the label, all four texts and, in the highlight branch, the purport
	// that is searched.
	homeShlokas = getResources().getStringArray(R.array.Chapter9homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter9 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter9[8]);
	englishVerseView.setText(verses9[shlokaIndex]);
	hindiVerseView.setText(versesHindi9[shlokaIndex]);
	translationView.setText(translation9[shlokaIndex]);
	descTransView.setText(purports9[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 10")){
	// Chapter 10 reads the Chapter10 arrays and ChapterName index 9.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter10homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter10 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter10[9]);
	englishVerseView.setText(verses10[shlokaIndex]);
	hindiVerseView.setText(versesHindi10[shlokaIndex]);
	translationView.setText(translation10[shlokaIndex]);
	descTransView.setText(purports10[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // The span count equals the number of occurrences found from left to right, each starting
        // one character past the previous match start.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // Black is the default only when no colour was ever saved. A saved "Black" reaches
	   // parseColor as a word and gives the same colour.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
    		 englishVerseView.setTextColor(Color.parseColor(colorName));
    		 hindiVerseView.setTextColor(Color.parseColor(colorName));
    		 translationView.setTextColor(Color.parseColor(colorName));
    		 descTransView.setTextColor(Color.parseColor(colorName));
	}

	// This branch, like every plain branch, leaves any spans from an earlier display off, because
	// a plain String is set.
	homeShlokas = getResources().getStringArray(R.array.Chapter10homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter10 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter10[9]);
	englishVerseView.setText(verses10[shlokaIndex]);
	hindiVerseView.setText(versesHindi10[shlokaIndex]);
	translationView.setText(translation10[shlokaIndex]);
	descTransView.setText(purports10[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 11")){
	// Chapter 11 reads the Chapter11 arrays and ChapterName index 10.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter11homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter11 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter11[10]);
	englishVerseView.setText(verses11[shlokaIndex]);
	hindiVerseView.setText(versesHindi11[shlokaIndex]);
	translationView.setText(translation11[shlokaIndex]);
	descTransView.setText(purports11[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // The term comes from the launching intent as it was passed. No trimming or case folding
        // is applied before the search.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // All four content views get the same colour; there is no separate colour per view.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
 		 englishVerseView.setTextColor(Color.parseColor(colorName));
 		 hindiVerseView.setTextColor(Color.parseColor(colorName));
 		 translationView.setTextColor(Color.parseColor(colorName));
 		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The size of Chapter11homelist becomes the forward bound for this chapter's next button.
	homeShlokas = getResources().getStringArray(R.array.Chapter11homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter11 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter11[10]);
	englishVerseView.setText(verses11[shlokaIndex]);
	hindiVerseView.setText(versesHindi11[shlokaIndex]);
	translationView.setText(translation11[shlokaIndex]);
	descTransView.setText(purports11[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 12")){
	// Chapter 12 reads the Chapter12 arrays and ChapterName index 11.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter12homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter12 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter12[11]);
	englishVerseView.setText(verses12[shlokaIndex]);
	hindiVerseView.setText(versesHindi12[shlokaIndex]);
	translationView.setText(translation12[shlokaIndex]);
	descTransView.setText(purports12[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // The setText call after each hit replaces the view's text with the span copy, so the view
        // shows all matches marked once the loop ends.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // The colour is parsed again for each view. A label parseColor cannot read therefore fails
	   // on the first of the four calls.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
     		 englishVerseView.setTextColor(Color.parseColor(colorName));
     		 hindiVerseView.setTextColor(Color.parseColor(colorName));
     		 translationView.setTextColor(Color.parseColor(colorName));
     		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The lookups match the highlight branch above, but the purport stays plain text here.
	homeShlokas = getResources().getStringArray(R.array.Chapter12homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter12 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter12[11]);
	englishVerseView.setText(verses12[shlokaIndex]);
	hindiVerseView.setText(versesHindi12[shlokaIndex]);
	translationView.setText(translation12[shlokaIndex]);
	descTransView.setText(purports12[shlokaIndex]);

}
}else if(chapterTitle.equalsIgnoreCase("chapter 13")){
	// Chapter 13 reads the Chapter13 arrays and ChapterName index 12.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter13homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter13 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter13[12]);
	englishVerseView.setText(verses13[shlokaIndex]);
	hindiVerseView.setText(versesHindi13[shlokaIndex]);
	translationView.setText(translation13[shlokaIndex]);
	descTransView.setText(purports13[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // Overlapping matches are all found. For "aaaa" and "aa", the starts 0, 1 and 2 each get a
        // span.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // On this path the saved colour applies to the first verse shown. Next and prev keep it,
	   // since they only replace text.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
    		 englishVerseView.setTextColor(Color.parseColor(colorName));
    		 hindiVerseView.setTextColor(Color.parseColor(colorName));
    		 translationView.setTextColor(Color.parseColor(colorName));
    		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The label, the name and the four texts are set in the same order as for every other chapter.
	homeShlokas = getResources().getStringArray(R.array.Chapter13homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter13 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter13[12]);
	englishVerseView.setText(verses13[shlokaIndex]);
	hindiVerseView.setText(versesHindi13[shlokaIndex]);
	translationView.setText(translation13[shlokaIndex]);
	descTransView.setText(purports13[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 14")){
	// Chapter 14 reads the Chapter14 arrays and ChapterName index 13.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter14homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter14 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter14[13]);
	englishVerseView.setText(verses14[shlokaIndex]);
	hindiVerseView.setText(versesHindi14[shlokaIndex]);
	translationView.setText(translation14[shlokaIndex]);
	descTransView.setText(purports14[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // Only the matched ranges get a background. The rest of the purport keeps the view's
        // default background and text colour.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // Without a highlight term this branch is the only place in onCreate where the picked
	   // colour is applied.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
     		 englishVerseView.setTextColor(Color.parseColor(colorName));
     		 hindiVerseView.setTextColor(Color.parseColor(colorName));
     		 translationView.setTextColor(Color.parseColor(colorName));
     		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// homeShlokas is set before homeList, and both come from Chapter14homelist.
	homeShlokas = getResources().getStringArray(R.array.Chapter14homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter14 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter14[13]);
	englishVerseView.setText(verses14[shlokaIndex]);
	hindiVerseView.setText(versesHindi14[shlokaIndex]);
	translationView.setText(translation14[shlokaIndex]);
	descTransView.setText(purports14[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 15")){
	// Chapter 15 reads the Chapter15 arrays and ChapterName index 14.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter15homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter15 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter15[14]);
	englishVerseView.setText(verses15[shlokaIndex]);
	hindiVerseView.setText(versesHindi15[shlokaIndex]);
	translationView.setText(translation15[shlokaIndex]);
	descTransView.setText(purports15[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // With an empty purport the loop condition fails at once, and nothing is marked.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // The colour test reads colorName, which was resolved once before the dispatch and serves
	   // every chapter branch.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
     		 englishVerseView.setTextColor(Color.parseColor(colorName));
     		 hindiVerseView.setTextColor(Color.parseColor(colorName));
     		 translationView.setTextColor(Color.parseColor(colorName));
     		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The key2 index must be below the length of Chapter15homelist for the label read to succeed.
	homeShlokas = getResources().getStringArray(R.array.Chapter15homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter15 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter15[14]);
	englishVerseView.setText(verses15[shlokaIndex]);
	hindiVerseView.setText(versesHindi15[shlokaIndex]);
	translationView.setText(translation15[shlokaIndex]);
	descTransView.setText(purports15[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 16")){
	// Chapter 16 reads the Chapter16 arrays and ChapterName index 15.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter16homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter16 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter16[15]);
	englishVerseView.setText(verses16[shlokaIndex]);
	hindiVerseView.setText(versesHindi16[shlokaIndex]);
	translationView.setText(translation16[shlokaIndex]);
	descTransView.setText(purports16[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // The search reads mTvTxt, the plain string captured before any span was added, so adding
        // spans cannot shift the positions found.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // The same four setTextColor calls as elsewhere. The headings and titles never take the
	   // picked colour.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
     		 englishVerseView.setTextColor(Color.parseColor(colorName));
     		 hindiVerseView.setTextColor(Color.parseColor(colorName));
     		 translationView.setTextColor(Color.parseColor(colorName));
     		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// The label is set before homeList is rebuilt. The order has no effect, since both read the
	// same array.
	homeShlokas = getResources().getStringArray(R.array.Chapter16homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter16 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter16[15]);
	englishVerseView.setText(verses16[shlokaIndex]);
	hindiVerseView.setText(versesHindi16[shlokaIndex]);
	translationView.setText(translation16[shlokaIndex]);
	descTransView.setText(purports16[shlokaIndex]);
}
}else if(chapterTitle.equalsIgnoreCase("chapter 17")){
	// Chapter 17 reads the Chapter17 arrays and ChapterName index 16.
	if (highlightText != null){
	homeShlokas = getResources().getStringArray(R.array.Chapter17homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter17 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter17[16]);
	englishVerseView.setText(verses17[shlokaIndex]);
	hindiVerseView.setText(versesHindi17[shlokaIndex]);
	translationView.setText(translation17[shlokaIndex]);
	descTransView.setText(purports17[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // Searches resume at the previous match start plus one. For "abcabc" and "abc", the starts
        // are 0 and 3.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // After this branch, the Day or Night check below can still replace these colours.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
    		 englishVerseView.setTextColor(Color.parseColor(colorName));
    		 hindiVerseView.setTextColor(Color.parseColor(colorName));
    		 translationView.setTextColor(Color.parseColor(colorName));
    		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// Chapter 17 is the last explicit title; every later title test falls to the chapter 18
	// branch.
	homeShlokas = getResources().getStringArray(R.array.Chapter17homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter17 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter17[16]);
	englishVerseView.setText(verses17[shlokaIndex]);
	hindiVerseView.setText(versesHindi17[shlokaIndex]);
	translationView.setText(translation17[shlokaIndex]);
	descTransView.setText(purports17[shlokaIndex]);
}
}else{
	// Catch-all branch: any title not matched above, including "chapter 18", shows the chapter 18
	// arrays with ChapterName index 17.
	if (highlightText !=null){
	homeShlokas = getResources().getStringArray(R.array.Chapter18homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter18 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	// Index 17 is the last entry ChapterName needs for eighteen chapters.
	chapterNameView.setText(chapter18[17]);
	englishVerseView.setText(verses18[shlokaIndex]);
	hindiVerseView.setText(versesHindi18[shlokaIndex]);
	translationView.setText(translation18[shlokaIndex]);
	descTransView.setText(purports18[shlokaIndex]);
	String textToHighlight=highlightText.toString();
    String mTvTxt=descTransView.getText().toString();
    int ofe=mTvTxt.indexOf(textToHighlight, 0);
    Spannable WordtoSpan = new SpannableString(descTransView.getText());
    for(int ofs=0;ofs<mTvTxt.length() && ofe!=-1;ofs=ofe+1)
    {    
        // This last copy of the highlight loop behaves like the seventeen above and reads the
        // chapter 18 purport.
        ofe=mTvTxt.indexOf(textToHighlight,ofs);
        if(ofe==-1)
            break;
        else
        {
            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00),ofe,ofe+textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
            descTransView.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
        }
}
   }else {
	   // The colour test is the same for every chapter. Only the texts set after it differ.
	   if(colorName.isEmpty()){
       	englishVerseView.setTextColor(Color.parseColor("#000000"));
       	hindiVerseView.setTextColor(Color.parseColor("#000000"));
       	translationView.setTextColor(Color.parseColor("#000000"));
       	descTransView.setTextColor(Color.parseColor("#000000"));
       }
       else {
   		 englishVerseView.setTextColor(Color.parseColor(colorName));
   		 hindiVerseView.setTextColor(Color.parseColor(colorName));
   		 translationView.setTextColor(Color.parseColor(colorName));
   		 descTransView.setTextColor(Color.parseColor(colorName));
	}
	// A title that matches none of the tests above still reaches this branch, so the chapter 18
	// arrays must cover its key2 index.
	homeShlokas = getResources().getStringArray(R.array.Chapter18homelist);	
	shlokaNumView.setText(homeShlokas[shlokaIndex]);
	String [] chapter18 = getResources().getStringArray(R.array.ChapterName);
	homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
	chapterNameView.setText(chapter18[17]);
	englishVerseView.setText(verses18[shlokaIndex]);
	hindiVerseView.setText(versesHindi18[shlokaIndex]);
	translationView.setText(translation18[shlokaIndex]);
	descTransView.setText(purports18[shlokaIndex]);
}
}

	prevButton= this.findViewById(R.id.buttonPrev);
	nextButton = this.findViewById(R.id.buttonNext);
	// Next advances shlokaIndex and redraws from the captured arrays. It does not repeat the
	// highlight pass, so the marks for the search term disappear after the first move, and it does
	// not touch the text colours, which setText keeps.
	nextButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) { 
	    // on button click get the next elements in the list
		   	
	    	if(shlokaIndex<0){
		        shlokaIndex=0;
		    }
	    	// After a forward press an earlier verse is always reachable, so prev is shown again
	    	// even if a failed back press hid it.
	    	prevButton.setVisibility(View.VISIBLE);
			forwardIterator = homeList.listIterator(); 
			System.out.println("Elements in forward directiton");
		
		// check if it has next element 
	    // while accessing forward direction
	    if (++shlokaIndex < homeList.size()){
	    	// The dispatch repeats onCreate's title tests. The title does not change on this
	    	// screen, so the same branch is taken on every press in one launch.
	    	if(chapterTitle.equalsIgnoreCase("chapter 1")){
				homeShlokas = getResources().getStringArray(R.array.Chapter1homelist);	
				// homeList is rebuilt from the same chapter array, so its size, the bound checked
				// above, does not change between presses.
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter1 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter1[0]);
				// The index was checked only against homeList's size, so the verse, Hindi,
				// translation and purport arrays must be at least as long as the home list.
				englishVerseView.setText(verses[shlokaIndex]);
				hindiVerseView.setText(versesHindi[shlokaIndex]);
				translationView.setText(translation1[shlokaIndex]);
				descTransView.setText(purports1[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 2")){
				homeShlokas = getResources().getStringArray(R.array.Chapter2homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter2 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter2[1]);
				englishVerseView.setText(verses2[shlokaIndex]);
				hindiVerseView.setText(versesHindi2[shlokaIndex]);
				translationView.setText(translation2[shlokaIndex]);
				descTransView.setText(purports2[shlokaIndex]);			
			}else if(chapterTitle.equalsIgnoreCase("chapter 3")){
				// Chapter 3 on next reads the same captured arrays as onCreate. No resource other
				// than the home list and ChapterName is looked up again.
				homeShlokas = getResources().getStringArray(R.array.Chapter3homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter3 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter3[2]);
				englishVerseView.setText(verses3[shlokaIndex]);
				hindiVerseView.setText(versesHindi3[shlokaIndex]);
				translationView.setText(translation3[shlokaIndex]);
				descTransView.setText(purports3[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 4")){
				homeShlokas = getResources().getStringArray(R.array.Chapter4homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter4 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter4[3]);
				englishVerseView.setText(verses4[shlokaIndex]);
				hindiVerseView.setText(versesHindi4[shlokaIndex]);
				translationView.setText(translation4[shlokaIndex]);
				descTransView.setText(purports4[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 5")){
				// Chapters 5 to 7 keep using a local home-list array on next as they do in
				// onCreate, and homeShlokas is not updated.
				String [] chapter5HomeList = getResources().getStringArray(R.array.Chapter5homelist);	
				homeList = new ArrayList<String>(Arrays.asList(chapter5HomeList));
				shlokaNumView.setText(chapter5HomeList[shlokaIndex]);
				String [] chapter5 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter5[4]);
				englishVerseView.setText(verses5[shlokaIndex]);
				hindiVerseView.setText(versesHindi5[shlokaIndex]);
				translationView.setText(translation5[shlokaIndex]);
				descTransView.setText(purports5[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 6")){
				String [] chapter6HomeList = getResources().getStringArray(R.array.Chapter6homelist);	
				homeList = new ArrayList<String>(Arrays.asList(chapter6HomeList));
				shlokaNumView.setText(chapter6HomeList[shlokaIndex]);
				String [] chapter6 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter6[5]);
				englishVerseView.setText(verses6[shlokaIndex]);
				hindiVerseView.setText(versesHindi6[shlokaIndex]);
				translationView.setText(translation6[shlokaIndex]);
				descTransView.setText(purports6[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 7")){
				String [] chapter7HomeList = getResources().getStringArray(R.array.Chapter7homelist);	
				homeList = new ArrayList<String>(Arrays.asList(chapter7HomeList));
				shlokaNumView.setText(chapter7HomeList[shlokaIndex]);
				String [] chapter7 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter7[6]);
				englishVerseView.setText(verses7[shlokaIndex]);
				hindiVerseView.setText(versesHindi7[shlokaIndex]);
				translationView.setText(translation7[shlokaIndex]);
				descTransView.setText(purports7[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 8")){
				// Chapter 8 again writes homeShlokas, so the field holds chapter 8's labels after
				// this press.
				homeShlokas = getResources().getStringArray(R.array.Chapter8homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter8 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter8[7]);
				englishVerseView.setText(verses8[shlokaIndex]);
				hindiVerseView.setText(versesHindi8[shlokaIndex]);
				translationView.setText(translation8[shlokaIndex]);
				descTransView.setText(purports8[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 9")){
				homeShlokas = getResources().getStringArray(R.array.Chapter9homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter9 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter9[8]);
				englishVerseView.setText(verses9[shlokaIndex]);
				hindiVerseView.setText(versesHindi9[shlokaIndex]);
				translationView.setText(translation9[shlokaIndex]);
				descTransView.setText(purports9[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 10")){
				homeShlokas = getResources().getStringArray(R.array.Chapter10homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter10 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter10[9]);
				englishVerseView.setText(verses10[shlokaIndex]);
				hindiVerseView.setText(versesHindi10[shlokaIndex]);
				translationView.setText(translation10[shlokaIndex]);
				descTransView.setText(purports10[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 11")){
					// The chapter 11 to 17 branches follow the same pattern, each with its own
					// arrays and ChapterName index.
					homeShlokas = getResources().getStringArray(R.array.Chapter11homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter11 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter11[10]);
					englishVerseView.setText(verses11[shlokaIndex]);
					hindiVerseView.setText(versesHindi11[shlokaIndex]);
					translationView.setText(translation11[shlokaIndex]);
					descTransView.setText(purports11[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 12")){
					homeShlokas = getResources().getStringArray(R.array.Chapter12homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter12 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter12[11]);
					englishVerseView.setText(verses12[shlokaIndex]);
					hindiVerseView.setText(versesHindi12[shlokaIndex]);
					translationView.setText(translation12[shlokaIndex]);
					descTransView.setText(purports12[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 13")){
					homeShlokas = getResources().getStringArray(R.array.Chapter13homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter13 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter13[12]);
					englishVerseView.setText(verses13[shlokaIndex]);
					hindiVerseView.setText(versesHindi13[shlokaIndex]);
					translationView.setText(translation13[shlokaIndex]);
					descTransView.setText(purports13[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 14")){
					homeShlokas = getResources().getStringArray(R.array.Chapter14homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter14 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter14[13]);
					englishVerseView.setText(verses14[shlokaIndex]);
					hindiVerseView.setText(versesHindi14[shlokaIndex]);
					translationView.setText(translation14[shlokaIndex]);
					descTransView.setText(purports14[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 15")){
					homeShlokas = getResources().getStringArray(R.array.Chapter15homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter15 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter15[14]);
					englishVerseView.setText(verses15[shlokaIndex]);
					hindiVerseView.setText(versesHindi15[shlokaIndex]);
					translationView.setText(translation15[shlokaIndex]);
					descTransView.setText(purports15[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 16")){
					// Chapter 16 sets the label before rebuilding homeList. Both come from the
					// same array, so the order does not matter.
					homeShlokas = getResources().getStringArray(R.array.Chapter16homelist);	
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter16 = getResources().getStringArray(R.array.ChapterName);
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					chapterNameView.setText(chapter16[15]);
					englishVerseView.setText(verses16[shlokaIndex]);
					hindiVerseView.setText(versesHindi16[shlokaIndex]);
					translationView.setText(translation16[shlokaIndex]);
					descTransView.setText(purports16[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 17")){
					homeShlokas = getResources().getStringArray(R.array.Chapter17homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter17 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter17[16]);
					englishVerseView.setText(verses17[shlokaIndex]);
					hindiVerseView.setText(versesHindi17[shlokaIndex]);
					translationView.setText(translation17[shlokaIndex]);
					descTransView.setText(purports17[shlokaIndex]);
				}else{
					// The catch-all branch shows chapter 18 for any title not matched above, as in
					// onCreate.
					homeShlokas = getResources().getStringArray(R.array.Chapter18homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter18 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter18[17]);
					englishVerseView.setText(verses18[shlokaIndex]);
					hindiVerseView.setText(versesHindi18[shlokaIndex]);
					translationView.setText(translation18[shlokaIndex]);
					descTransView.setText(purports18[shlokaIndex]);
				}
		    }else{
		      // GONE also takes the button out of the layout, so neighbouring views may move. The
		      // prev handler makes it visible again.
		      nextButton.setVisibility(View.GONE);
		      // The toast is built on the application context and shown for LENGTH_LONG each time
		      // a forward press fails.
		      Toast.makeText(appContext,"No more next shloka in this chapter.",Toast.LENGTH_LONG).show(); 
		  }
	  }
	});
	// Prev mirrors next: it pulls an overshoot back into range, lowers the index, checks both
	// bounds and redraws from the same arrays.
	prevButton.setOnClickListener(new View.OnClickListener() {
	  @Override
	  public void onClick(View v) { 
	  // Pulls an overshoot back into range before the decrement. With 47 entries, a failed next
	  // leaves 47. That is set to 46, the last entry still on screen, so the decrement lands on 45,
	  // the verse before it.
	  if (shlokaIndex>=homeList.size() ){
	    // homeList.size()-1 is the last valid index, so after the decrement below the index is at
	    // most size-2.
	    shlokaIndex=homeList.size()-1;
	  }
		backwardIterator = homeList.listIterator(); 
		System.out.println("Elements in backward directiton");
		// while accessing backward direction
		nextButton.setVisibility(View.VISIBLE);
	    // After the pull-back above the upper test always holds, so only the lower bound can fail.
	    // At the first verse, 0 becomes -1, prev is hidden and -1 stays stored until next raises
	    // it to 0 before its own increment.
	    if (--shlokaIndex< homeList.size() && shlokaIndex>=0){
	    	
	    	if(chapterTitle.equalsIgnoreCase("chapter 1")){
				homeShlokas = getResources().getStringArray(R.array.Chapter1homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				// Chapter 1 on prev reads the same arrays as the forward path, so a verse looks
				// the same whichever button reached it.
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter1 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter1[0]);
				englishVerseView.setText(verses[shlokaIndex]);
				hindiVerseView.setText(versesHindi[shlokaIndex]);
				translationView.setText(translation1[shlokaIndex]);
				descTransView.setText(purports1[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 2")){
				homeShlokas = getResources().getStringArray(R.array.Chapter2homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter2 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter2[1]);
				englishVerseView.setText(verses2[shlokaIndex]);
				hindiVerseView.setText(versesHindi2[shlokaIndex]);
				translationView.setText(translation2[shlokaIndex]);
				descTransView.setText(purports2[shlokaIndex]);			
			}else if(chapterTitle.equalsIgnoreCase("chapter 3")){
				homeShlokas = getResources().getStringArray(R.array.Chapter3homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter3 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter3[2]);
				englishVerseView.setText(verses3[shlokaIndex]);
				hindiVerseView.setText(versesHindi3[shlokaIndex]);
				translationView.setText(translation3[shlokaIndex]);
				descTransView.setText(purports3[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 4")){
				homeShlokas = getResources().getStringArray(R.array.Chapter4homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter4 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter4[3]);
				englishVerseView.setText(verses4[shlokaIndex]);
				hindiVerseView.setText(versesHindi4[shlokaIndex]);
				translationView.setText(translation4[shlokaIndex]);
				descTransView.setText(purports4[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 5")){
				// A local chapter5HomeList again, as in onCreate and next. homeShlokas keeps its
				// previous value.
				String [] chapter5HomeList = getResources().getStringArray(R.array.Chapter5homelist);	
				homeList = new ArrayList<String>(Arrays.asList(chapter5HomeList));
				shlokaNumView.setText(chapter5HomeList[shlokaIndex]);
				String [] chapter5 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter5[4]);
				englishVerseView.setText(verses5[shlokaIndex]);
				hindiVerseView.setText(versesHindi5[shlokaIndex]);
				translationView.setText(translation5[shlokaIndex]);
				descTransView.setText(purports5[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 6")){
				String [] chapter6HomeList = getResources().getStringArray(R.array.Chapter6homelist);	
				homeList = new ArrayList<String>(Arrays.asList(chapter6HomeList));
				shlokaNumView.setText(chapter6HomeList[shlokaIndex]);
				String [] chapter6 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter6[5]);
				englishVerseView.setText(verses6[shlokaIndex]);
				hindiVerseView.setText(versesHindi6[shlokaIndex]);
				translationView.setText(translation6[shlokaIndex]);
				descTransView.setText(purports6[shlokaIndex]);
				
			}else if(chapterTitle.equalsIgnoreCase("chapter 7")){
				String [] chapter7HomeList = getResources().getStringArray(R.array.Chapter7homelist);	
				homeList = new ArrayList<String>(Arrays.asList(chapter7HomeList));
				shlokaNumView.setText(chapter7HomeList[shlokaIndex]);
				String [] chapter7 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter7[6]);
				englishVerseView.setText(verses7[shlokaIndex]);
				hindiVerseView.setText(versesHindi7[shlokaIndex]);
				translationView.setText(translation7[shlokaIndex]);
				descTransView.setText(purports7[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 8")){
				// Chapter 8 writes homeShlokas again, as on next.
				homeShlokas = getResources().getStringArray(R.array.Chapter8homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter8 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter8[7]);
				englishVerseView.setText(verses8[shlokaIndex]);
				hindiVerseView.setText(versesHindi8[shlokaIndex]);
				translationView.setText(translation8[shlokaIndex]);
				descTransView.setText(purports8[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 9")){
				homeShlokas = getResources().getStringArray(R.array.Chapter9homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter9 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter9[8]);
				englishVerseView.setText(verses9[shlokaIndex]);
				hindiVerseView.setText(versesHindi9[shlokaIndex]);
				translationView.setText(translation9[shlokaIndex]);
				descTransView.setText(purports9[shlokaIndex]);
			}else if(chapterTitle.equalsIgnoreCase("chapter 10")){
				homeShlokas = getResources().getStringArray(R.array.Chapter10homelist);	
				homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
				shlokaNumView.setText(homeShlokas[shlokaIndex]);
				String [] chapter10 = getResources().getStringArray(R.array.ChapterName);
				chapterNameView.setText(chapter10[9]);
				englishVerseView.setText(verses10[shlokaIndex]);
				hindiVerseView.setText(versesHindi10[shlokaIndex]);
				translationView.setText(translation10[shlokaIndex]);
				descTransView.setText(purports10[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 11")){
					homeShlokas = getResources().getStringArray(R.array.Chapter11homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter11 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter11[10]);
					englishVerseView.setText(verses11[shlokaIndex]);
					hindiVerseView.setText(versesHindi11[shlokaIndex]);
					translationView.setText(translation11[shlokaIndex]);
					descTransView.setText(purports11[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 12")){
					homeShlokas = getResources().getStringArray(R.array.Chapter12homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter12 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter12[11]);
					englishVerseView.setText(verses12[shlokaIndex]);
					hindiVerseView.setText(versesHindi12[shlokaIndex]);
					translationView.setText(translation12[shlokaIndex]);
					descTransView.setText(purports12[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 13")){
					homeShlokas = getResources().getStringArray(R.array.Chapter13homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter13 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter13[12]);
					englishVerseView.setText(verses13[shlokaIndex]);
					hindiVerseView.setText(versesHindi13[shlokaIndex]);
					translationView.setText(translation13[shlokaIndex]);
					descTransView.setText(purports13[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 14")){
					homeShlokas = getResources().getStringArray(R.array.Chapter14homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter14 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter14[13]);
					englishVerseView.setText(verses14[shlokaIndex]);
					hindiVerseView.setText(versesHindi14[shlokaIndex]);
					translationView.setText(translation14[shlokaIndex]);
					descTransView.setText(purports14[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 15")){
					homeShlokas = getResources().getStringArray(R.array.Chapter15homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter15 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter15[14]);
					englishVerseView.setText(verses15[shlokaIndex]);
					hindiVerseView.setText(versesHindi15[shlokaIndex]);
					translationView.setText(translation15[shlokaIndex]);
					descTransView.setText(purports15[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 16")){
					// Chapter 16 again sets the label before rebuilding homeList, with the same
					// result as the other order.
					homeShlokas = getResources().getStringArray(R.array.Chapter16homelist);	
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter16 = getResources().getStringArray(R.array.ChapterName);
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					chapterNameView.setText(chapter16[15]);
					englishVerseView.setText(verses16[shlokaIndex]);
					hindiVerseView.setText(versesHindi16[shlokaIndex]);
					translationView.setText(translation16[shlokaIndex]);
					descTransView.setText(purports16[shlokaIndex]);
				}else if(chapterTitle.equalsIgnoreCase("chapter 17")){
					homeShlokas = getResources().getStringArray(R.array.Chapter17homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter17 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter17[16]);
					englishVerseView.setText(verses17[shlokaIndex]);
					hindiVerseView.setText(versesHindi17[shlokaIndex]);
					translationView.setText(translation17[shlokaIndex]);
					descTransView.setText(purports17[shlokaIndex]);
				}else{
					// The catch-all again shows the chapter 18 arrays for any unmatched title.
					homeShlokas = getResources().getStringArray(R.array.Chapter18homelist);	
					homeList = new ArrayList<String>(Arrays.asList(homeShlokas));
					shlokaNumView.setText(homeShlokas[shlokaIndex]);
					String [] chapter18 = getResources().getStringArray(R.array.ChapterName);
					chapterNameView.setText(chapter18[17]);
					englishVerseView.setText(verses18[shlokaIndex]);
					hindiVerseView.setText(versesHindi18[shlokaIndex]);
					translationView.setText(translation18[shlokaIndex]);
					descTransView.setText(purports18[shlokaIndex]);
				}
	    }
	    else{
	    	// Hiding prev at the first verse stops further back presses until next shows it again.
	    	prevButton.setVisibility(View.GONE);
	    	Toast.makeText(appContext,"No more previous shloka in this chapter.",Toast.LENGTH_LONG).show(); 
		  }
	  }
	});
	SharedPreferences spDefaults = PreferenceManager.getDefaultSharedPreferences(this);
	// bgColor holds the label of the theme button last pressed in the display dialog. The empty
	// default, or any label other than Day or Night, selects the sepia background.
	String bgColor =spDefaults.getString("bgColor", "");
	// nightTextColor is the text colour saved when the night button was pressed. 0 means it was
	// never saved and never equals Color.WHITE.
	int nightTextColor = spDefaults.getInt("pk", 0);
  	   // This block runs after the saved text colour was applied above. Day replaces a picked
  	   // colour with black, and Night replaces it with white only when pk holds white.
  	   if(bgColor.equalsIgnoreCase("Night")){
		  // R.id.kp is the root background layout. The three theme buttons in the display dialog
		  // change the same view.
		  RelativeLayout ll = findViewById(R.id.kp);
		  ll.setBackgroundColor(Color.BLACK);
		  if (nightTextColor == Color.WHITE){
			  englishVerseView.setTextColor(Color.parseColor("#FFFFFF"));
			  hindiVerseView.setTextColor(Color.parseColor("#FFFFFF"));
			  translationView.setTextColor(Color.parseColor("#FFFFFF"));
			  descTransView.setTextColor(Color.parseColor("#FFFFFF"));
	      }
  	   }else if (bgColor.equalsIgnoreCase("Day")){
  			  RelativeLayout ll = findViewById(R.id.kp);
  			  ll.setBackgroundColor(Color.WHITE);
  			  englishVerseView.setTextColor(Color.parseColor("#000000"));
	  		  hindiVerseView.setTextColor(Color.parseColor("#000000"));
	  		  translationView.setTextColor(Color.parseColor("#000000"));
	  		  descTransView.setTextColor(Color.parseColor("#000000"));
  	   }
  	   else {
  		 RelativeLayout ll = findViewById(R.id.kp);
  		 // Sepia changes only the background and keeps whatever text colour the dispatch set.
  		 ll.setBackgroundResource(R.drawable.sepiatone20);

  	   }

	// Loading starts now, so an ad may be ready by the time recordSession asks for one on a later
	// back press.
	loadInterstitial();
}
  


/**
 * Inflates main1, whose item IDs are handled in onOptionsItemSelected. Returning true makes the
 * menu appear.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {

	getMenuInflater().inflate(R.menu.main1, menu);
	return true;
}

  
/**
 * Handles the menu items. Each handled case reaches the common return true, and unknown IDs go to
 * super. The dialog cases only build and show a dialog; their effects happen later in its
 * listeners.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {

	switch (item.getItemId()) {
	
	// Bookmarks are one comma-joined string under "chnameKey" in "MyPrefs", which equals the
	// bookmarksKey constant, with each entry written as "title-shloka". The first append to the
	// empty default leaves a leading comma, for example ",Chapter 1-Verse 1". A second entry gives
	// ",Chapter 1-Verse 1,Chapter 2-Verse 3".
	case R.id.action_settings1:
		// The bookmark is built from the text on screen, not from fields, so after next or prev it
		// names the verse currently shown.
		String VerseTitle=titleView.getText().toString();
		String Shloka=shlokaNumView.getText().toString();
		// prefs now points at the bookmark file. The font handlers later point it at the font
		// file.
		prefs = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor2 = prefs.edit();
		String BookMarkValue = VerseTitle +"-"+ Shloka;
	    String savedText=prefs.getString("chnameKey", "");
	    StringBuffer sb=new StringBuffer(savedText);
        sb.append("," + BookMarkValue);
		editor2.putString("chnameKey", sb.toString());
			// The duplicate test compares each stored entry whole, so "Chapter 1-Verse 1" is not
			// taken for a part of "Chapter 1-Verse 10". The editor already holds the appended value,
			// but it is committed only in the else branch, so a duplicate leaves the stored string
			// unchanged.
			if (Arrays.asList(savedText.split(",")).contains(BookMarkValue)){
				Toast.makeText(appContext,"Bookmark already exist.", Toast.LENGTH_LONG).show();
			}else{
				// commit writes synchronously on the main thread before the toast appears, so the
				// new bookmark string is on disk when the message shows.
				editor2.commit();
				Toast.makeText(appContext,"Bookmark saved.", Toast.LENGTH_LONG).show();
			}
		break;
	case R.id.action_settings2:

		// Share dialog. Each of the six target buttons builds its own intent from the views' text
		// at click time. None of them dismisses the dialog; only btnClose does.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sharelayout);
		// A transparent window background lets the sharelayout's own shape show without the
		// default dialog frame behind it.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    ImageButton shareButton = dialog.findViewById(R.id.button);
	    ImageButton twitterButton = dialog.findViewById(R.id.button3);
	    ImageButton facebookButton = dialog.findViewById(R.id.button2);
	    ImageButton whatsAppButton = dialog.findViewById(R.id.button4);
	    ImageButton smsButton = dialog.findViewById(R.id.button5);
	    ImageButton emailButton = dialog.findViewById(R.id.button6);
		ImageButton btnClose = dialog.findViewById(R.id.btn);
		btnClose.setOnClickListener(new OnClickListener() {

	         @Override
	    public void onClick(View arg0) {
	    	  dialog.dismiss();
			}
		});

	    shareButton.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View arg0) {
	        	// ACTION_SEND with text/plain goes through createChooser, which shows a picker of
	        	// every app that accepts plain text. Apps that ignore the subject and address
	        	// extras use only EXTRA_TEXT.
	        	Intent i = new Intent(android.content.Intent.ACTION_SEND);
	            i.setType("text/plain");
	            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "recipient@example.com" });
	            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Srimad Bhagavad Gita");

	            String ChapterName=titleView.getText().toString();
	      		String Shloka=shlokaNumView.getText().toString();
	      		String ChapterVerse=chapterNameView.getText().toString();
	      		String EnglishVerse=englishVerseView.getText().toString();
	      		String HindiVerse=hindiVerseView.getText().toString();
	      		String Translation=translationView.getText().toString();

	            // This share text has the chapter, name, number, both verse texts and the
	            // translation, but no purport and no download line, unlike the other targets.
	            i.putExtra(android.content.Intent.EXTRA_TEXT, ChapterName + "\nCHAPTER NAME:" + "\n" + ChapterVerse + "\n"+"\n" + Shloka +"\n"+"\nVERSE:"+ "\n" + "\n"+EnglishVerse + "\n"+"\n"+HindiVerse +"\n"+"\n TRANSLATION"+"\n"+ "\n"+ Translation );
	          try {
	        		startActivity(Intent.createChooser(i, "Share via"));
	            } catch (ActivityNotFoundException ex) {
	            	Toast.makeText(getApplication(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();

	          }
   	      }
	    });
	    twitterButton.setOnClickListener(new OnClickListener() {
	    	  @Override
	          public void onClick(View v) {
	    		  	String ChapterName=titleView.getText().toString();
	        		String Shloka=shlokaNumView.getText().toString();
	        		String ChapterVerse=chapterNameView.getText().toString();
	        		String EnglishVerse=englishVerseView.getText().toString();
	        		String HindiVerse=hindiVerseView.getText().toString();
	        		String Translation=translationView.getText().toString();
	        		String Desc=descTransView.getText().toString();
	        		// The store page address is built at run time from this app's package name, so
	        		// it follows the installed package.
	        		String appDownload = "https://play.google.com/store/apps/details?id="+getPackageName();
	      			  PackageManager pm = getApplicationContext().getPackageManager();
	      			  try {
		      			  // getPackageInfo throws NameNotFoundException when the package is
		      			  // absent. The catch takes any Exception, so it also covers a failure to
		      			  // start the named composer activity.
		      			  pm.getPackageInfo("com.twitter.android", 0);
		      	          final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		      	          // setClassName targets one exact activity, so no chooser appears and the
		      	          // text goes straight to that composer.
		      	          shareIntent.setClassName("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
		      	          shareIntent.setType("text/plain");
	      	            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "This is very meaningful thought of sharing with you. Please read it carefully\n" + ChapterName + "\nCHAPTER NAME:" + "\n" + ChapterVerse + "\n"+"\n" + Shloka +"\n"+"\nVERSE:"+ "\n" + "\n"+EnglishVerse + "\n"+"\n"+HindiVerse +"\n"+"\n TRANSLATION"+"\n"+ "\n"+ Translation + "\n"+"\n DESCRIPTION" +"\n" + "\n" + Desc +"\n"+"\nDownload this link:"+appDownload);
		      	          startActivity(shareIntent);
		       } catch (Exception e) {
		           Toast.makeText(getApplicationContext(), "Twitter is not installed on this device.", Toast.LENGTH_LONG).show();
		       }

      	  }
	    });
	    facebookButton.setOnClickListener(new OnClickListener() {

	        @Override
	        public void onClick(View v) {

	      	    // The placeholder EXTRA_TEXT is replaced with the full message before launch, once
	      	    // a matching activity is found below.
	      	    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            sharingIntent.setType("text/plain");
	            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Content to share");
	            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Srimad Bhagavad Gita\n");
	            String appDownload = "Download  app"+"\n"+" "+"\n" + "https://play.google.com/store/apps/details?id="+getPackageName();
	            
	            String ChapterName=titleView.getText().toString();
	      		String Shloka=shlokaNumView.getText().toString();
	      		String ChapterVerse=chapterNameView.getText().toString();
	      		String EnglishVerse=englishVerseView.getText().toString();
	      		String HindiVerse=hindiVerseView.getText().toString();
	      		String Translation=translationView.getText().toString();
	      		String Desc=descTransView.getText().toString();
	           
	            // Lists every activity that can take this plain-text send, then picks the first
	            // whose class name contains the searched substring. If none matches, the loop ends
	            // and the click shows nothing.
	            List<ResolveInfo> resolveInfos = v.getContext().getPackageManager().queryIntentActivities(sharingIntent, 0);
	            for (ResolveInfo info : resolveInfos) {
	                if (info.activityInfo.name.contains("facebook")){
	                    ActivityInfo activity = info.activityInfo;
	                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
	                    // The category, flags and component turn the generic send into a direct
	                    // launch of that one activity, and the break below starts at most one.
	                    sharingIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	                    sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
	                    sharingIntent.setComponent(name);
	                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,"This is very meaningful thought of sharing with you. Please read it carefully\n" + ChapterName + "\nCHAPTER NAME:" + "\n" + ChapterVerse + "\n"+"\n" + Shloka +"\n"+"\nVERSE:"+ "\n" + "\n"+EnglishVerse + "\n"+"\n"+HindiVerse +"\n"+"\n TRANSLATION"+"\n"+ "\n"+ Translation + "\n"+"\n DESCRIPTION" +"\n" + "\n" + Desc +"\n"+"\nDownload this link:"+appDownload);
	                    v.getContext().startActivity(sharingIntent);

	                    break;
	                 }
	                }

	         }
	    });
	    whatsAppButton.setOnClickListener(new OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	// Each of these share texts ends with the same download line built from the
	        	// package name.
	        	String appDownload = "Download  app"+"\n"+" "+"\n" + " https://play.google.com/store/apps/details?id="+getPackageName();
	        	PackageManager pm = getPackageManager();
				try {
					Intent waIntent = new Intent(Intent.ACTION_SEND);
					waIntent.setType("text/plain");
					String ChapterName=titleView.getText().toString();
		      		String Shloka=shlokaNumView.getText().toString();
		      		String ChapterVerse=chapterNameView.getText().toString();
		      		String EnglishVerse=englishVerseView.getText().toString();
		      		String HindiVerse=hindiVerseView.getText().toString();
		      		String Translation=translationView.getText().toString();
		      		String Desc=descTransView.getText().toString();
					// Presence check. A missing package throws NameNotFoundException, and the
					// catch below answers with a short toast instead of launching.
					pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
					// setPackage limits the chooser to activities of that one package, so the
					// picker shows only its share targets.
					waIntent.setPackage("com.whatsapp");

					waIntent.putExtra(Intent.EXTRA_TEXT, "This is very meaningful thought of sharing with you. Please read it carefully\n" + ChapterName + "\nCHAPTER NAME:" + "\n" + ChapterVerse + "\n"+"\n" + Shloka +"\n"+"\nVERSE:"+ "\n" + "\n"+EnglishVerse + "\n"+"\n"+HindiVerse +"\n"+"\n TRANSLATION"+"\n"+ "\n"+ Translation + "\n"+"\n DESCRIPTION" +"\n" + "\n" + Desc +"\n"+"\nDownload this link:"+appDownload);
					startActivity(Intent.createChooser(waIntent, "Share with"));

					} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT)
					.show();
					}

	         }
	    });
	    smsButton.setOnClickListener(new OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	Log.i("Send SMS", "");

				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				smsIntent.setData(Uri.parse("smsto:"));
				smsIntent.setType("vnd.android-dir/mms-sms");
				smsIntent.putExtra("address", "01234");
				smsIntent.putExtra(Intent.EXTRA_SUBJECT, "Srimad Bhagavad Gita\n");
	      		String ChapterName=titleView.getText().toString();
	      		String Shloka=shlokaNumView.getText().toString();
	      		String ChapterVerse=chapterNameView.getText().toString();
	      		String EnglishVerse=englishVerseView.getText().toString();
	      		String HindiVerse=hindiVerseView.getText().toString();
	      		String Translation=translationView.getText().toString();
	      		String Desc=descTransView.getText().toString();
	      		String appDownload = "Download  app"+"\n"+" "+"\n" + " https://play.google.com/store/apps/details?id="+getPackageName();
				// sms_body carries the message text for SMS apps that read that extra, with the
				// purport and the download line included.
				smsIntent.putExtra("sms_body","This is very meaningful thought of sharing with you. Please read it carefully\n" + ChapterName + "\nCHAPTER NAME:" + "\n" + ChapterVerse + "\n"+"\n" + Shloka +"\n"+"\nVERSE:"+ "\n" + "\n"+EnglishVerse + "\n"+"\n"+HindiVerse +"\n"+"\n TRANSLATION"+"\n"+ "\n"+ Translation + "\n"+"\n DESCRIPTION" +"\n" + "\n" + Desc +"\n"+"\nDownload this link:"+appDownload);
				try{

					startActivity(smsIntent);
					// finish ends this activity right after the SMS app is started, so returning
					// from it lands on the screen below this one. The share dialog goes away with
					// the activity.
					finish();
					Log.i("Finished sending SMS...", "");
				}
				catch(ActivityNotFoundException ex){
					Toast.makeText(getApplication(), "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();

				}

	         }
	    });
	    emailButton.setOnClickListener(new OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	Intent i = new Intent(android.content.Intent.ACTION_SEND);
	            // message/rfc822 narrows the chooser to apps that declare this mail type.
	            i.setType("message/rfc822");
	            i.putExtra(android.content.Intent.EXTRA_EMAIL , new String[] { "recipient@example.com" });
	            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Srimad Bhagavad Gita");
	      		String ChapterName=titleView.getText().toString();
	      		String Shloka=shlokaNumView.getText().toString();
	      		String ChapterVerse=chapterNameView.getText().toString();
	      		String EnglishVerse=englishVerseView.getText().toString();
	      		String HindiVerse=hindiVerseView.getText().toString();
	      		String Translation=translationView.getText().toString();
	      		String Desc=descTransView.getText().toString();
	            // The email text includes the purport but, unlike the messaging targets, no
	            // download line.
	            i.putExtra(android.content.Intent.EXTRA_TEXT, "This is very meaningful thought of sharing with you. Please read it carefully\n" + ChapterName + "\nCHAPTER NAME:" + "\n" + ChapterVerse + "\n"+"\n" + Shloka +"\n"+"\nVERSE:"+ "\n" + "\n"+EnglishVerse + "\n"+"\n"+HindiVerse +"\n"+"\n TRANSLATION"+"\n"+ "\n"+ Translation + "\n"+"\n DESCRIPTION" +"\n" + "\n" + Desc);
	              try {
	            	  		startActivity(Intent.createChooser(i, "Share via"));
	                } catch (ActivityNotFoundException ex) {
	                	Toast.makeText(getApplication(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();

	              }
	        }
	    });
	    dialog.show();
		break;
		// Display dialog. The font slider changes the live views at once but only Set saves the
		// size. The three theme buttons save bgColor, and the brightness slider writes system
		// settings each time it is released.
		case R.id.action_settings4:
			// Default 14 here, unlike onCreate's 0, so an unset size puts the slider at 0. A
			// stored 20 gives progress 6.
			int recentFontSize = getSharedPreferences("MyPREFERENCE", Context.MODE_PRIVATE).getInt(fontsize, 14);
			final Dialog dialog2 = new Dialog(this);
			dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog2.setContentView(R.layout.brightness);
			dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			brightnessBar = dialog2.findViewById(R.id.seekBar1);
			final SeekBar seekbar = dialog2.findViewById(R.id.seekBar2);
			// A stored size below 14 would give a negative progress, which SeekBar clamps to its
			// minimum. This call comes before the font listener is attached, so it does not start
			// a preview.
			seekbar.setProgress(recentFontSize-14);
			final Button sepiatone  = dialog2.findViewById(R.id.btnsepia);
			final Button day  = dialog2.findViewById(R.id.btnday);
			final Button night  = dialog2.findViewById(R.id.btnnight);
			getContentResolver();
			window = getWindow();
			// Max 255 matches the 0–255 range of the system SCREEN_BRIGHTNESS setting, so the
			// slider position can be written back unchanged.
			brightnessBar.setMax(255);
			brightnessBar.setKeyProgressIncrement(1);
				try {
					// On SettingNotFoundException, currentBrightness keeps its previous value, 0
					// on the first open, and the bar starts there.
					currentBrightness = Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS);
					
				} catch (Settings.SettingNotFoundException e) {
					Log.e("Error", "Cannot access system brightness");
					e.printStackTrace();
				}
				// The bar is set before its listener is attached, so the floor of 20 below does
				// not apply to this starting value.
				brightnessBar.setProgress(currentBrightness);
			
			
		        	brightnessBar.setOnSeekBarChangeListener
		        	      (new SeekBar.OnSeekBarChangeListener() {

		        	       @Override
		        	       public void onStopTrackingTouch(SeekBar seekBar) {
		        	    	  // Writing the system setting changes device brightness. It needs
		        	    	  // permission to write system settings, and without it the platform
		        	    	  // throws SecurityException, which is logged. The window attribute below
		        	    	  // still applies the same level to this activity at once, for example
		        	    	  // 128 / 255 ≈ 0.50.
		        	    	  try {
		        	    		  Settings.System.putInt(getContentResolver(),
		        	    		    Settings.System.SCREEN_BRIGHTNESS,currentBrightness);
		        	    	  } catch (SecurityException e) {
		        	    		  Log.e("Error", "Cannot write system brightness");
		        	    	  }
		        	    	  WindowManager.LayoutParams layoutpars = window.getAttributes();
		        	    	  layoutpars.screenBrightness = currentBrightness / (float)255;
		        	    	  window.setAttributes(layoutpars);
		        	    	  
		        
		        	          }

		        	       @Override
		        	       public void onStartTrackingTouch(SeekBar seekBar) {
		        	 
		        	       }

		        	       @Override
		        	       public void onProgressChanged(SeekBar seekBar, int progress,
		        	         boolean fromUser) {
		        	    	  
		        	    	   // Floor of 20: progress 5 stores 20 and progress 128 stores 128, so
		        	    	   // a release never sets the window below 20/255 ≈ 0.08.
		        	    	   if (progress <= 20){
		        	   			   currentBrightness = 20;
		        	   		   }else{ 
		        	   			currentBrightness = progress;
		        	   		   }
		        	    	  
		        	       }
		        	      });
		        	
	         cancelButton=dialog2.findViewById(R.id.btnCanel);
	         setButton=dialog2.findViewById(R.id.btnSet);
	         // These are the same IDs as in onCreate, so the fields keep referring to the same
	         // views.
	         englishVerseView=findViewById(R.id.tVerseEnglish);
	 		 hindiVerseView=findViewById(R.id.tVerseHindi);
	 		 translationView=findViewById(R.id.tvTranslation);
	 		 dialog2.show();  
 	   	// The font listener is attached after the initial setProgress, so opening the dialog does
 	   	// not change sizes. Only a slider move or a setProgress call after this point does.
 	   	seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
 	  
 			@Override
 			public void onStopTrackingTouch(SeekBar seekBar) {
 				
 			// This sets the progress to its current value, so the slider position stays where it
 			// is.
 			seekBar.setProgress(seekBar.getProgress());
 		
 		}

 			@Override
 			public void onStartTrackingTouch(SeekBar seekBar) {
           
 		}

 		@Override
 		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
 		
 		// Live preview: progress 6 gives 14 + 6 = 20 sp on all seven text views. Nothing is saved
 		// until Set.
 		minFontSize = 14;
 		fontOffset = progress;
 		
 		prefs = getSharedPreferences("MyPREFERENCE", Context.MODE_PRIVATE); 
 		
 		int recentFontSize = prefs.getInt(fontsize, minFontSize);
 		System.out.println("print"+recentFontSize);
 		// A SeekBar's progress is not below 0, so this branch runs for 0 and shows the 14 sp base.
 		if (progress <= 0) {
 			    englishVerseView.setTextSize(minFontSize);
 			    hindiVerseView.setTextSize(minFontSize);
 			    translationView.setTextSize(minFontSize);
 			    descTransView.setTextSize(minFontSize);
 			    verseTitleView.setTextSize(minFontSize);
 			    headingTransView.setTextSize(minFontSize);
 			    descView.setTextSize(minFontSize);
 				seekbar.setProgress(0);
 			
 			} else {
 				englishVerseView.setTextSize(minFontSize + fontOffset);
 				hindiVerseView.setTextSize(minFontSize + fontOffset);
 				translationView.setTextSize(minFontSize + fontOffset);
 				descTransView.setTextSize(minFontSize + fontOffset);
 				verseTitleView.setTextSize(minFontSize + fontOffset);
 			    headingTransView.setTextSize(minFontSize + fontOffset);
 			    descView.setTextSize(minFontSize + fontOffset);
 				seekbar.setProgress(fontOffset);
 			
 			}

 			
 		}
 	});			
 	// This runs once while the dialog is built, not on slider moves. On the first open both fields
 	// are still 0, so the test fails. After a slider move, minFontSize is 14 and a smaller offset
 	// is raised to 14.
 	if (fontOffset < minFontSize){
 		fontOffset = minFontSize;
 	}

 	
 	// Cancel only closes the dialog. Sizes previewed with the slider stay on screen until the next
 	// onCreate applies the stored size.
 	cancelButton.setOnClickListener(new OnClickListener() {
 		
		@Override
		public void onClick(View v) {
		dialog2.dismiss();
 		
 		}
 	});
 	
 	// Both branches store 14 plus the slider position and commit synchronously. Progress 6 saves
 	// 20, which onCreate applies the next time this screen opens.
 	setButton.setOnClickListener(new OnClickListener() {
 		
 		@Override
 		public void onClick(View v) {
 		if (seekbar.getProgress() < 14){
 			prefs = getSharedPreferences("MyPREFERENCE", Context.MODE_PRIVATE);	
 			SharedPreferences.Editor editor2 = prefs.edit();
 			editor2.putInt(fontsize, 14+seekbar.getProgress());
 			editor2.commit();
 			seekbar.setProgress(seekbar.getProgress());
 			dialog2.dismiss();
 		}
 		else{
 			prefs = getSharedPreferences("MyPREFERENCE", Context.MODE_PRIVATE);	
 			SharedPreferences.Editor editor2 = prefs.edit();
 			editor2.putInt(fontsize, 14+seekbar.getProgress());
 			editor2.commit();
 			seekbar.setProgress(seekbar.getProgress());
 			dialog2.dismiss();
 		} 
 		System.out.println("testfont1fsize");
 		fontChanged = true;
 	}
 	});
 	// Sepia sets the background drawable and black text, then saves the button's own label as
 	// bgColor. onCreate treats any label other than Day or Night as sepia.
 	sepiatone.setOnClickListener(new OnClickListener() {
   	  @Override
          public void onClick(View v) {
   		RelativeLayout ll = findViewById(R.id.kp);
		 ll.setBackgroundResource(R.drawable.sepiatone20);
		 englishVerseView.setTextColor(Color.BLACK);
		 hindiVerseView.setTextColor(Color.BLACK);
		 headingTransView.setTypeface(italicTypeface);
		 translationView.setTextColor(Color.BLACK);
		 descView.setTypeface(italicTypeface);
		 descTransView.setTextColor(Color.BLACK);
		 String text= sepiatone.getText().toString();
		 SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplication());   
       	 SharedPreferences.Editor edit = sp.edit();  
       	 edit.putString("bgColor", text);
           edit.commit();
        dialog2.dismiss();

   	  }
     });
 	// Day sets a white background and black text. onCreate matches the saved label against "Day"
 	// without regard to case, so the button's text must be that word.
 	day.setOnClickListener(new OnClickListener() {
   	  @Override
       public void onClick(View v) {
   		RelativeLayout ll = findViewById(R.id.kp);
	  	ll.setBackgroundColor(Color.WHITE);
	  	
	    englishVerseView.setTextColor(Color.BLACK);
	    hindiVerseView.setTextColor(Color.BLACK);
	    headingTransView.setTypeface(italicTypeface);
	    translationView.setTextColor(Color.BLACK);
	    descView.setTypeface(italicTypeface);
	    descTransView.setTextColor(Color.BLACK);
	    titleView.setTypeface(boldTypeface);
		 String text= day.getText().toString();
		 SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplication()); 
     	 SharedPreferences.Editor edit = sp.edit(); 
     	 edit.putString("bgColor", text);
         edit.commit();
        dialog2.dismiss();

   	  }
     });
 	// Night sets a black background and white text and resets several typefaces. The label and the
 	// text colour are saved in one commit, so onCreate can restore both.
 	night.setOnClickListener(new OnClickListener() {
   	  @Override
       public void onClick(View v) {
   		RelativeLayout ll = findViewById(R.id.kp);
	    ll.setBackgroundColor(Color.BLACK);	 	  
	    // titleView is set to the regular face here, and the last call in this block sets it bold,
	    // so it ends bold.
	    titleView.setTypeface(regularTypeface);
	 	chapterNameView.setTypeface(regularTypeface);
	 	shlokaNumView.setTypeface(boldTypeface);
	    englishVerseView.setTextColor(Color.WHITE);
	    hindiVerseView.setTextColor(Color.WHITE);
	    headingTransView.setTypeface(italicTypeface);
	    translationView.setTextColor(Color.WHITE);
	    descView.setTypeface(italicTypeface);
	    descTransView.setTextColor(Color.WHITE);
	    titleView.setTypeface(boldTypeface);	    
	    // After the text colour is set to white above, nightTextColor equals Color.WHITE. That is the
	    // exact value onCreate checks before restoring white text on the night theme.
	    int nightTextColor = englishVerseView.getCurrentTextColor();
	    // The button's visible label is what gets saved, so renaming the button in its layout
	    // changes what onCreate has to match.
	    String text= night.getText().toString();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplication());   
      	SharedPreferences.Editor edit = sp.edit();  
        edit.putString("bgColor", text);
        edit.putInt("pk", nightTextColor);
        edit.commit();
        dialog2.dismiss();

   	  }
     });
 	dialog2.show();

			 break;
		case R.id.action_settings5:
	    	  // setChecked flips the state first, so the tests below see the new value. The first
	    	  // press on an unchecked item makes it checked, picks the exit icon, takes the else
	    	  // branch and shows linear1; a second press hides linear1 again.
	    	  item.setChecked(!item.isChecked());
	    	  int checkedIcon = R.drawable.ic_action_fullscreen_exit;
	    	  int uncheckedIcon = R.drawable.ic_action_fullscreen;
	    	  // icon and the setIcon argument make the same choice from isChecked. The branch
	    	  // below tests icon.
	    	  int icon = item.isChecked() ? checkedIcon : uncheckedIcon ;
	    	  item.setIcon( !item.isChecked() ? uncheckedIcon : checkedIcon );
	    	  if (icon == uncheckedIcon){
	    		  // Both branches make the text views and relativeLayout1 visible. They differ
	    		  // only in whether linear1 is shown.
	    		  titleView.setVisibility(View.VISIBLE);
	    		  shlokaNumView.setVisibility(View.VISIBLE);
	    		  englishVerseView.setVisibility(View.VISIBLE);
	    		  hindiVerseView.setVisibility(View.VISIBLE);
	    		  translationView.setVisibility(View.VISIBLE);
	    		  verseTitleView.setVisibility(View.VISIBLE);
	    		  headingTransView.setVisibility(View.VISIBLE);
	    	 	  descTransView.setVisibility(View.VISIBLE);
	    	 	  descView.setVisibility(View.VISIBLE);
	    	 	  RelativeLayout r2 = findViewById(R.id.relativeLayout1);
	    		  r2.setVisibility(View.VISIBLE);
	    		  LinearLayout ll2 = findViewById(R.id.linear1);
	    		  ll2.setVisibility(View.GONE);
	    		  
	    	  }else{

	    		  titleView.setVisibility(View.VISIBLE);
	    		  shlokaNumView.setVisibility(View.VISIBLE);
	    		  englishVerseView.setVisibility(View.VISIBLE);
	    		  hindiVerseView.setVisibility(View.VISIBLE);
	    		  translationView.setVisibility(View.VISIBLE);
	    		  verseTitleView.setVisibility(View.VISIBLE);
	    		  headingTransView.setVisibility(View.VISIBLE);
	    	 	  descTransView.setVisibility(View.VISIBLE);
	    	 	  descView.setVisibility(View.VISIBLE);
	    	 	  RelativeLayout r1 = findViewById(R.id.relativeLayout1);
	    		  r1.setVisibility(View.VISIBLE);
	    		  LinearLayout ll = findViewById(R.id.linear1);
	    		  ll.setVisibility(View.VISIBLE);
	    	  }

	    	

	    	  break;
		case R.id.action_settings6:
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("SELECT COLOR");
			// The four labels added here are what gets stored under "ColorNames". onCreate turns
			// each back into the shade applied below.
			final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
			// The adapter uses the platform single-choice row layout. Its rows are these four
			// labels in this order, so which 0 to 3 maps to Red, Blue, Green and Black.
			arrayAdapter.add("Red");
			arrayAdapter.add("Blue");
			arrayAdapter.add("Green");
			arrayAdapter.add("Black");
			builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

		        @Override
		        public void onClick(DialogInterface dialog, int which) {

		            dialog.dismiss();

		        }

		    });
			// setAdapter's listener fires on a tap, and the AlertDialog then closes itself. which
			// is the tapped row's position, turned back into its label here.
			builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

		        @Override

		        public void onClick(DialogInterface dialog, int which) {

		            String strName = arrayAdapter.getItem(which);
		            AlertDialog.Builder builderInner = new AlertDialog.Builder(SlokaDescription.this);

		            builderInner.setMessage(strName);
		            // The shades applied here are the same ones onCreate maps the saved label to,
		            // so a change here must be made there as well to match after a restart.
		            if (strName.equalsIgnoreCase("Red")){
		            	englishVerseView.setTextColor(Color.parseColor("#FFF70707"));
		            	hindiVerseView.setTextColor(Color.parseColor("#FFF70707"));
		            	translationView.setTextColor(Color.parseColor("#FFF70707"));
		            	descTransView.setTextColor(Color.parseColor("#FFF70707"));
		            }
		            else if(strName.equalsIgnoreCase("blue")){
		            	englishVerseView.setTextColor(Color.parseColor("#FF0A0EE9"));
		            	hindiVerseView.setTextColor(Color.parseColor("#FF0A0EE9"));
		            	translationView.setTextColor(Color.parseColor("#FF0A0EE9"));
		            	descTransView.setTextColor(Color.parseColor("#FF0A0EE9"));
		            }
		            else if(strName.equalsIgnoreCase("Green")){
		            	englishVerseView.setTextColor(Color.parseColor("#22B14C"));
		            	hindiVerseView.setTextColor(Color.parseColor("#22B14C"));
		            	translationView.setTextColor(Color.parseColor("#22B14C"));
		            	descTransView.setTextColor(Color.parseColor("#22B14C"));
		            }
                    else if(strName.equalsIgnoreCase("Black")){
                    	englishVerseView.setTextColor(Color.parseColor("#000000"));
		            	hindiVerseView.setTextColor(Color.parseColor("#000000"));
		            	translationView.setTextColor(Color.parseColor("#000000"));
		            	descTransView.setTextColor(Color.parseColor("#000000"));
		            }
					else{
                        englishVerseView.setTextColor(Color.parseColor("#FF892FC9"));
                        hindiVerseView.setTextColor(Color.parseColor("#FF892FC9"));
                        translationView.setTextColor(Color.parseColor("#FF892FC9"));
                        descTransView.setTextColor(Color.parseColor("#FF892FC9"));
                    }
                    // Saved with commit after the colour is applied. onCreate reads it back only
                    // on the plain path, before the theme block may override it.
                    SharedPreferences prefs = getSharedPreferences("MyPrefss", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("ColorNames", strName);
                    editor.commit();


                }

		    });

			builder.show();
			break;
		// Unknown IDs, such as the home button, go to the platform handler, and its return value
		// is passed on.
		default:
			return super.onOptionsItemSelected(item);
	}
	return true;
}

/**
 * Passes straight to the platform. The items need no update each time the menu is shown.
 */
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
	return super.onPrepareOptionsMenu(menu);
}

/**
 * Sends a screen-view hit each time the activity resumes, including returns from apps started by
 * the share buttons.
 */
@Override
protected void onResume() {
	super.onResume();
	Log.i(TAG, "Setting screen name: " + screenName);
	tracker.setScreenName(screenName);
	tracker.send(new HitBuilders.ScreenViewBuilder().build());
}

/**
 * onStart and onStop only call through to the platform.
 */
@Override
protected void onStart() {
	super.onStart();

}

@Override
public void onStop() {
	super.onStop();
}

/**
 * Creates a new InterstitialAd for this activity, requests an ad for the unit ID in the string
 * resources, then attaches the listener. The ad callbacks arrive on the main thread after this
 * method returns, so attaching the listener after loadAd still catches them.
 */
private void loadInterstitial() {

    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_adUnit));
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);
    interstitialAd.setAdListener(adListener);

}
/**
 * This field is set when the activity object is constructed, before onCreate, so it exists when
 * loadInterstitial attaches it. onAdClosed is the only callback with a body.
 */
AdListener adListener = new AdListener() {
	@Override
	public void onAdLoaded() {
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		
	}
	@Override
	public void onAdOpened() {
	}
	@Override
	public void onAdLeftApplication() {
	}
	
	@Override
	public void onAdClosed() {
		// A shown interstitial cannot be shown again, so closing one requests the next ad at once.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		
	}
	
	
	@Override
	public void onAdClicked() {
	}
	
};

/**
 * When Chartboost reports the press handled, the activity stays open. Otherwise the press is
 * counted first and then the platform's back handling runs. The btnSlide1 handler also comes here.
 */
@Override
public void onBackPressed() {
	
	if (Chartboost.onBackPressed()) {
		
	}else{
		recordSession();
		super.onBackPressed();
	}

}
/**
 * Called only from recordSession. If no ad is loaded yet, a new request starts and this press
 * shows nothing.
 */
private void showInterstitial() {
       // Show the ad if it's ready. Otherwise reload the ad.
	   
	   if (interstitialAd.isLoaded()) {
		   interstitialAd.show();
	   } else {
		   System.out.println("Ad Not loaded");
		   AdRequest adRequest = new AdRequest.Builder().build();
		   interstitialAd.loadAd(adRequest);
   }
}	

/**
 * Trace of the stored counter: the first three presses read 0, 1 and 2 and save 1, 2 and 3. The
 * fourth reads 3, shows the ad, resets to 0 and saves 1. After that the ad comes every third
 * press, on the 7th, the 10th and so on.
 */
private void recordSession()
{
    // Counts back presses; every fourth one shows the interstitial
    SharedPreferences prefs = getSharedPreferences("shared_prefs", MODE_PRIVATE);
    int sessionCount = prefs.getInt("ad_session_count", 0);
    System.out.println("SessionCount:"+sessionCount);
    if(sessionCount==3){ showInterstitial(); sessionCount=0; }
    // Save new session counter to storage
    SharedPreferences.Editor editor = prefs.edit();
    // apply writes to disk in the background but updates the in-memory preferences at once, so the
    // next press in this process reads the new count.
    editor.putInt("ad_session_count", ++sessionCount).apply();

}


}
