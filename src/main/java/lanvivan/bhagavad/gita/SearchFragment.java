/*
 * Runs a case-insensitive text search over chapter string resources, lists the matching entries,
 * and opens a detail screen when one is tapped. onCreateView loads eighteen per-chapter lookup
 * lists, builds the views and sends search-button clicks to onClick. onClick resolves three
 * per-chapter resource id arrays (sloka, purport and title), tests each entry against the query,
 * and fills the results list that both the adapter and the item-click handler read. The item-click
 * handler splits a result label back into chapter and title, and finds the title's zero-based
 * position in that chapter's lookup list. onResume requests an ad, reports a screen view through
 * the tracker obtained in onCreate, and handles the back key.
 */
package lanvivan.bhagavad.gita;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import lanvivan.bhagavad.gita.adapter.SearchResultAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;

/**
 * The fragment is its own click listener; only the search button is registered, in onCreateView,
 * and onClick handles only that id.
 */
public class SearchFragment extends Fragment implements View.OnClickListener {

	TextView title_txt;
	String chapterNames[];
	/**
	 * Resource ids of each chapter's sloka string arrays, indexed by chapter from 0. They are
	 * rebuilt on every search, as are purportIds and titleIds, and all three use the same index
	 * for the same chapter.
	 */
	int[] chapterIds;
	int[] purportIds;
	int[] titleIds;
	/**
	 * Holds labels of the form "Chapter N-title". The item-click handler splits these labels back
	 * apart on "-", so the format built in onClick and the parsing there must stay in step.
	 */
	ArrayList<String> results;
	ListView resultlist;
	SearchResultAdapter resultAdapter;
	int resultIcons[];

	ImageButton search_btn;
	Resources resource;
	String[] searchWords;
	CheckBox phraseCheckBox;

	public static final String bookmarksKey = "chnameKey";
	/**
	 * Shared loop index reused by every while loop in onClick, which is why each loop resets it to
	 * 0 first.
	 */
	int cursor = 0;

	String query;
	View rootView;
	/**
	 * Per-chapter lists loaded once in onCreateView and read only by the item-click handler, which
	 * looks up a result's title here to get the position passed to SlokaDescription.
	 */
	String chapter1_home[];
	String chapter2_home[];
	String chapter3_home[];
	String chapter4_home[];
	String chapter5_home[];
	String chapter6_home[];
	String chapter7_home[];
	String chapter8_home[];
	String chapter9_home[];
	String chapter10_home[];
	String chapter11_home[];
	String chapter12_home[];
	String chapter13_home[];
	String chapter14_home[];
	String chapter15_home[];
	String chapter16_home[];
	String chapter17_home[];
	String chapter18_home[];
	int chapterCount;
	public static final String MyPREFERENCE = "MyPref";
	AdView mAdView;
	private Tracker m_gtracker;

	String m_ScreenName = "Fragment Search";
	private static final String TAG = SearchFragment.class.getSimpleName();

	/**
	 * Counts matches before duplicate labels are removed and is only ever tested for zero.
	 */
	private int matchCount = 0;

	/**
	 * This requires rootView to be already inflated. It creates the single results list that each
	 * search refills.
	 */
	public void initViews() {
		title_txt = rootView.findViewById(R.id.tv1);
		results = new ArrayList<String>();
		resultlist = rootView.findViewById(R.id.searchList);


		phraseCheckBox = rootView.findViewById(R.id.radioButton1);

		search_btn = rootView.findViewById(R.id.searchButton);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.searchButton:
			EditText searchField = rootView
					.findViewById(R.id.searchField);
			query = searchField.getText().toString();

			// The count and the results are reset for each search, so the list and the no-match
			// toast reflect only this query.
			matchCount = 0;
			results.clear();

			// When checked, the whole query is searched as one phrase
			if (phraseCheckBox.isChecked()){
				// Phrase mode keeps the whole query, spaces included, as one term. The else branch
				// splits on single spaces, so "karma yoga" becomes two words that may occur in any
				// order. Consecutive spaces yield empty words, and a query of only spaces yields
				// no words at all. Neither case adds a condition, because contains("") is true and
				// an empty word list leaves match_found true.
				searchWords = new String[1];
				searchWords[0] = query;
			}
			else
				searchWords = query.split(" ");

			// The chapter count comes from the ChapterName array, and the three typed arrays below
			// are read for that many indexes. Each typed array must therefore have at least that
			// many entries.
			resource = getResources();
			chapterNames = resource.getStringArray(R.array.ChapterName);
			chapterCount = chapterNames.length;

			chapterIds = new int[chapterCount];

			// Each entry of this typed array references another string array, and getResourceId
			// returns that array's id, or 0 if the entry is not a reference. The TypedArray is
			// recycled before the variable is reused for the next array.
			TypedArray chapterText = resource
					.obtainTypedArray(R.array.SMSCategoriesTyped);

			cursor = 0;
			while (cursor < chapterCount) {
				chapterIds[cursor] = chapterText.getResourceId(cursor, 0);
				cursor++;
			}

			chapterText.recycle();


			// Same pass for the purport arrays, so purportIds[i] belongs to the same chapter as
			// chapterIds[i].
			purportIds = new int[chapterCount];
			chapterText = resource
					.obtainTypedArray(R.array.SMSCategoriesTypedPurports);

			cursor = 0;
			while (cursor < chapterCount) {
				purportIds[cursor] = chapterText.getResourceId(cursor, 0);
				cursor++;
			}

			chapterText.recycle();

			// Same pass for the per-chapter title arrays, whose entries become the text after the
			// dash in each result label.
			titleIds = new int[chapterCount];
			chapterText = resource
					.obtainTypedArray(R.array.SMSCategoriesTypedTitle);

			cursor = 0;
			while (cursor < chapterCount) {
				titleIds[cursor] = chapterText.getResourceId(cursor, 0);

				cursor++;
			}

			chapterText.recycle();

			for (int chapterIndex = 0; chapterIndex < chapterCount; chapterIndex++) {
				String slokas[] = getResources().getStringArray(
						chapterIds[chapterIndex]);
				String purports[] = getResources().getStringArray(
						purportIds[chapterIndex]);
				String chapter_title[] = getResources().getStringArray(
						titleIds[chapterIndex]);

				// slokas, purports and chapter_title are read at the same index, bounded by
				// slokas.length. A chapter's purport and title arrays therefore need at least as
				// many entries as its sloka array.
				cursor = 0;
				while (cursor < slokas.length) {
					// Every search word must occur in the sloka or in its purport
					boolean match_found = true;
					// Each word is tested against both texts separately. For the words "karma" and
					// "yoga", an entry passes when "karma" is only in the sloka and "yoga" only in
					// the purport. It fails as soon as one word is in neither text.
					for (int i = 0; i < searchWords.length; i++) {
						if (!((slokas[cursor].toLowerCase().contains(
								searchWords[i].toLowerCase())) || (purports[cursor]
								.toLowerCase().contains(searchWords[i]
								.toLowerCase())))) {
							match_found = false;
							break;
						}
					}
					if (match_found) {
						// The chapter number is one-based: chapterIndex 2 with title "Text 5"
						// gives the label "Chapter 3-Text 5".
						results.add("Chapter " + (chapterIndex + 1) + "-"
								+ chapter_title[cursor]);
						matchCount++;
					}

					cursor++;
				}

			}




			// Drop repeated entries from the result list
			for (Object obj : results.toArray()) {
				// The loop walks a snapshot that holds one element per copy, so n identical labels
				// trigger n-1 removals. For [A, A, A], the first pass removes index 2, the second
				// removes index 1, and the third finds indexOf equal to lastIndexOf. Removing the
				// last copy keeps the first occurrence in its place.
				if (results.indexOf(obj) != results.lastIndexOf(obj)) {
					results.remove(results.lastIndexOf(obj));
				}
			}

			// A new adapter is built on each search over the same results list, which is later
			// cleared in place when nothing should be shown.
			resultAdapter = new SearchResultAdapter(this.getActivity(), results,
					resultIcons);
			resultAdapter.notifyDataSetChanged();
			resultlist.setAdapter(resultAdapter);

			resultlist
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							// position indexes the list as it stands after duplicate removal,
							// which is the list the adapter displays.
							String resultData[] = results.toArray(new String[results.size()]);
							// For "Chapter 3-Text 5", data[0] is "Chapter 3" and data[1] is "Text
							// 5". A title containing its own "-" is cut at that dash, and only the
							// part before it is compared below.
							String data[] = resultData[position].split("-");
							String chapterName = data[0];
							String slokaName = data[1];
							// chapterName keeps the capital "C" from the label, and
							// equalsIgnoreCase lets it match "chapter 1". Because the whole string
							// is compared, "Chapter 10" does not match here. The eighteen branches
							// differ only in the list they search.
							if (chapterName.equalsIgnoreCase("chapter 1")) {
								int slokapositionIndex1 = 0;
								for (String s : chapter1_home) {
									// The counter advances before the comparison, so counter - 1
									// is the zero-based position: a match on the third entry of
									// chapter1_home passes 2.
									slokapositionIndex1++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										// The extras carry the query, the chapter label such as
										// "Chapter 1", and the position within that chapter's
										// list.
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex1 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 2")) {
								int slokapositionIndex2 = 0;
								for (String s : chapter2_home) {
									slokapositionIndex2++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex2 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 3")) {
								int slokapositionIndex3 = 0;
								for (String s : chapter3_home) {
									slokapositionIndex3++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex3 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 4")) {
								int slokapositionIndex4 = 0;
								for (String s : chapter4_home) {
									slokapositionIndex4++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex4 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 5")) {
								int slokapositionIndex5 = 0;
								for (String s : chapter5_home) {
									slokapositionIndex5++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex5 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 6")) {
								int slokapositionIndex6 = 0;
								for (String s : chapter6_home) {
									slokapositionIndex6++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex6 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 7")) {
								int slokapositionIndex7 = 0;
								for (String s : chapter7_home) {
									slokapositionIndex7++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex7 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 8")) {
								int slokapositionIndex8 = 0;
								for (String s : chapter8_home) {
									slokapositionIndex8++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex8 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 9")) {
								int slokapositionIndex9 = 0;
								for (String s : chapter9_home) {
									slokapositionIndex9++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex9 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 10")) {
								int slokapositionIndex10 = 0;
								for (String s : chapter10_home) {
									slokapositionIndex10++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex10 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 11")) {
								int slokapositionIndex11 = 0;
								for (String s : chapter11_home) {
									slokapositionIndex11++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex11 - 1);
										startActivity(intent);
									}
								}
							}

							if (chapterName.equalsIgnoreCase("chapter 12")) {
								int slokapositionIndex12 = 0;
								for (String s : chapter12_home) {
									slokapositionIndex12++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex12 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 13")) {
								int slokapositionIndex13 = 0;
								for (String s : chapter13_home) {
									slokapositionIndex13++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex13 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 14")) {
								int slokapositionIndex14 = 0;
								for (String s : chapter14_home) {
									slokapositionIndex14++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex14 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 15")) {
								int slokapositionIndex15 = 0;
								for (String s : chapter15_home) {
									slokapositionIndex15++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex15 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 16")) {
								int slokapositionIndex16 = 0;
								for (String s : chapter16_home) {
									slokapositionIndex16++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex16 - 1);
										startActivity(intent);
									}
								}
							}
							if (chapterName.equalsIgnoreCase("chapter 17")) {
								int slokapositionIndex17 = 0;
								for (String s : chapter17_home) {
									slokapositionIndex17++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex17 - 1);
										startActivity(intent);
									}
								}
							}
							// Last branch. A label whose chapter part is none of "chapter 1" to
							// "chapter 18" matches no branch, and the tap starts nothing.
							if (chapterName.equalsIgnoreCase("chapter 18")) {
								int slokapositionIndex18 = 0;
								for (String s : chapter18_home) {
									slokapositionIndex18++;
									if (s.equalsIgnoreCase(slokaName)) {
										Intent intent = new Intent(
												SearchFragment.this
														.getActivity(),
												SlokaDescription.class);
										intent.putExtra("key3", query);
										intent.putExtra("key1", chapterName);
										intent.putExtra("key2",
												slokapositionIndex18 - 1);
										startActivity(intent);
									}
								}
							}

						}
					});

			// Zero here means no entry passed the word test at all, since duplicates are removed
			// only after counting.
			if (matchCount == 0) {
				Toast.makeText(getActivity(),
						"No words found.Please try for another word",
						Toast.LENGTH_LONG).show();
				results.clear();
				resultAdapter.refresh();
			}
			// An empty field makes each entry pass, because "" splits to [""] and contains("") is
			// true. The list is therefore full at this point and the no-match toast above did not
			// show. This check then clears the list.
			if (TextUtils.isEmpty(searchField.getText().toString())) {
				Toast.makeText(getActivity(),
						"Please enter a word for searching ",
						Toast.LENGTH_SHORT).show();
				results.clear();
				resultAdapter.refresh();
			}


			// The keyboard is hidden through the search field's window token after every search,
			// including empty ones.
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);

			break;

		}
	}

	/**
	 * Android recreates fragments through a public no-argument constructor, so this one must stay.
	 */
	public SearchFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast requires the hosting application to be a GoogleAnalyticsApp. Otherwise it
		// throws ClassCastException, and onResume relies on the tracker set here.
		m_gtracker = ((GoogleAnalyticsApp) getActivity().getApplication())
				.getTracker();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// These lookup lists are read only when a result is tapped. Their entries must equal,
		// ignoring case, the titles used in result labels for the position lookup to succeed.
		chapter1_home = getResources().getStringArray(R.array.Chapter1homelist);
		chapter2_home = getResources().getStringArray(R.array.Chapter2homelist);
		chapter3_home = getResources().getStringArray(R.array.Chapter3homelist);
		chapter4_home = getResources().getStringArray(R.array.Chapter4homelist);
		chapter5_home = getResources().getStringArray(R.array.Chapter5homelist);
		chapter6_home = getResources().getStringArray(R.array.Chapter6homelist);
		chapter7_home = getResources().getStringArray(R.array.Chapter7homelist);
		chapter8_home = getResources().getStringArray(R.array.Chapter8homelist);
		chapter9_home = getResources().getStringArray(R.array.Chapter9homelist);
		chapter10_home = getResources().getStringArray(R.array.Chapter10homelist);
		chapter11_home = getResources().getStringArray(R.array.Chapter11homelist);
		chapter12_home = getResources().getStringArray(R.array.Chapter12homelist);
		chapter13_home = getResources().getStringArray(R.array.Chapter13homelist);
		chapter14_home = getResources().getStringArray(R.array.Chapter14homelist);
		chapter15_home = getResources().getStringArray(R.array.Chapter15homelist);
		chapter16_home = getResources().getStringArray(R.array.Chapter16homelist);
		chapter17_home = getResources().getStringArray(R.array.Chapter17homelist);
		chapter18_home = getResources().getStringArray(R.array.Chapter18homelist);
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		rootView = inflater.inflate(R.layout.fragment_search, container, false);

		// initViews reads rootView, so it must run after inflation. The listener is set afterwards
		// because search_btn is assigned inside initViews.
		initViews();
		search_btn.setOnClickListener(this);

		// mAdView is kept in a field so that onResume can load into it again.
		mAdView = rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		return rootView;
	}

	@Override
	public void onResume() {
		// A new ad request is made each time the fragment resumes.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		super.onResume();
		Log.i(TAG, "Setting screen name: " + m_ScreenName);
		// The screen name is set on the tracker before the hit is built and sent, so the screen
		// view is reported under m_ScreenName.
		m_gtracker.setScreenName(m_ScreenName);
		m_gtracker.send(new HitBuilders.ScreenViewBuilder().build());

		// A view receives key events through its OnKeyListener only when it is focusable and has
		// focus, so both calls are made before the listener is attached.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		// Back key returns to a fresh MainActivity task
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-up of the back key is handled, so one press acts once. The key-down
				// and other keys return false and pass on to normal handling.
				if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
					Intent intent = new Intent(getActivity(), MainActivity.class);
					// NEW_TASK together with CLEAR_TASK clears the existing task before
					// MainActivity starts, so the activity hosting this fragment does not remain
					// behind it.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					return true;
				}
				return false;
			}
		});
	}

}
