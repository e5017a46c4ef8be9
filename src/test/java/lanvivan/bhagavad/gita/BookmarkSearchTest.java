/*
 * Drives bookmarking and searching end to end. Bookmarks go into the "MyPrefs" preference
 * "chnameKey" as one string with a comma before each entry. The bookmarks and search fragments
 * expose their rows through their adapters and reopen verses with key1, key2 and key3 extras.
 */
package lanvivan.bhagavad.gita;

import static lanvivan.bhagavad.gita.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkSearchTest {

    @Test
    public void bookmarkIsSavedOnce() {
        // Chapter row 1 and verse row 0 are zero-based, so this saves "Chapter 2-Verse 1".
        SlokaDescription verse = AppFlow.verse(1, 0);
        shadowOf(verse).clickMenuItem(R.id.action_settings1);
        assertEquals("Bookmark saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(",Chapter 2-Verse 1", savedBookmarks());

        // Saving the same verse again must leave the stored string untouched.
        shadowOf(verse).clickMenuItem(R.id.action_settings1);
        assertEquals("Bookmark already exist.", ShadowToast.getTextOfLatestToast());
        assertEquals(",Chapter 2-Verse 1", savedBookmarks());

        // A stored entry that only begins with this one's text is another verse.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putString("chnameKey", ",Chapter 2-Verse 10").commit();
        // With ",Chapter 2-Verse 10" stored, the new entry is appended after it, so save order is
        // kept.
        shadowOf(verse).clickMenuItem(R.id.action_settings1);
        assertEquals("Bookmark saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(",Chapter 2-Verse 10,Chapter 2-Verse 1", savedBookmarks());
    }

    @Test
    public void bookmarksScreenListsThemAndOpensTheVerse() {
        SlokaDescription verse = AppFlow.verse(1, 0);
        shadowOf(verse).clickMenuItem(R.id.action_settings1);
        // Next moves this screen to verse 2 of the same chapter, so the second save bookmarks
        // "Chapter 2-Verse 2".
        verse.findViewById(R.id.buttonNext).performClick();
        shadowOf(verse).clickMenuItem(R.id.action_settings1);

        // Rows drop the leading comma and keep save order.
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_bookmarks);
        assertEquals(List.of("Chapter 2-Verse 1", "Chapter 2-Verse 2"), rows(main, R.id.list));

        Intent intent = AppFlow.tap(main, R.id.list, 1);
        // A bookmark row reopens by chapter name in key1 and a zero-based verse index in key2, so
        // index 1 shows "Verse 2".
        assertEquals("Chapter 2", intent.getStringExtra("key1"));
        assertEquals(1, intent.getIntExtra("key2", -1));
        assertEquals("Verse 2", text(AppFlow.open(intent), R.id.ShlokaNum));
    }

    @Test
    public void noBookmarksShowsItsText() {
        // Nothing is saved in this test, so the fragment hides the list and shows the nobookmrk
        // text instead.
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_bookmarks);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nobookmrk).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.list).getVisibility());
        assertEquals("No bookmarks", text(main, R.id.nobookmrk));
    }

    @Test
    public void searchListsMatchesAndOpensTheVerseHighlighted() {
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_search);
        // The unchecked box means a plain word search. Matches are listed in chapter and verse
        // order, so "Chapter 11-Verse 1" comes after "Chapter 4-Verse 2".
        search(main, "teacher", false);
        assertEquals(List.of("Chapter 1-Verse 2", "Chapter 3-Verse 2", "Chapter 4-Verse 2",
                "Chapter 11-Verse 1"), rows(main, R.id.searchList));

        Intent intent = AppFlow.tap(main, R.id.searchList, 0);
        assertEquals("Chapter 1", intent.getStringExtra("key1"));
        assertEquals(1, intent.getIntExtra("key2", -1));
        // key3 carries the query so that the verse screen can mark it.
        assertEquals("teacher", intent.getStringExtra("key3"));

        TextView purport = AppFlow.open(intent).findViewById(R.id.descTrans);
        Spanned text = (Spanned) purport.getText();
        BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        // Exactly one highlight, starting at the first "teacher" in the purport.
        assertEquals(1, spans.length);
        assertEquals(text.toString().indexOf("teacher"), text.getSpanStart(spans[0]));
    }

    @Test
    public void everyWordMustMatchButOnlyAPhraseKeepsItsOrder() {
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_search);
        // Case is ignored and every word must occur somewhere in the verse, in any order, so only
        // two of the four "teacher" verses also contain "his".
        search(main, "TEACHER his", false);
        assertEquals(List.of("Chapter 1-Verse 2", "Chapter 11-Verse 1"), rows(main, R.id.searchList));

        // With the phrase box checked, the words must stand together in this order; "his teacher"
        // matches the same two verses.
        search(main, "his teacher", true);
        assertEquals(List.of("Chapter 1-Verse 2", "Chapter 11-Verse 1"), rows(main, R.id.searchList));

        // The reversed order finds nothing: the search toasts, and no rows are left over from the
        // previous search.
        search(main, "teacher his", true);
        assertEquals("No words found.Please try for another word", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows(main, R.id.searchList));
    }

    @Test
    public void eachSearchShowsOnlyItsOwnMatches() {
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_search);
        search(main, "Drona", false);
        // The second search must replace the "Drona" rows, not add to them.
        search(main, "kurukṣetre", false);
        assertEquals(List.of("Chapter 1-Verse 1"), rows(main, R.id.searchList));
    }

    @Test
    public void emptyQueryAsksForAWord() {
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_search);
        // An empty query only toasts and lists nothing.
        search(main, "", false);
        assertEquals("Please enter a word for searching ", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows(main, R.id.searchList));
    }

    private static void search(MainActivity main, String query, boolean phrase) {
        ((EditText) main.findViewById(R.id.searchField)).setText(query);
        ((CheckBox) main.findViewById(R.id.radioButton1)).setChecked(phrase);
        // Text and mode are set before the click because the search reads both when the button
        // fires.
        main.findViewById(R.id.searchButton).performClick();
    }

    private static List<String> rows(MainActivity main, int listId) {
        ListView list = main.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getItem returns the row text for both adapters, so rows compare as plain strings.
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static String savedBookmarks() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("chnameKey", null);
    }
}
