/*
 * Covers the screens off the reading path: the about text, the back key on the menu fragments, the
 * back count behind the interstitial, and the screen names logged under the "Tracker" tag on each
 * resume.
 */
package lanvivan.bhagavad.gita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutShowsSixStyledParagraphs() {
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_about);
        for (int id : new int[] {R.id.txtv0, R.id.txtv1, R.id.txtv2, R.id.txtv3, R.id.txtv4,
                R.id.txtv5}) {
            TextView paragraph = main.findViewById(id);
            Spanned text = (Spanned) paragraph.getText();
            // The paragraphs carry bold markup, so the tags must have become StyleSpans rather
            // than literal text.
            assertFalse(text.toString().contains("<b>"));
            assertTrue(text.getSpans(0, text.length(), StyleSpan.class).length > 0);
            assertFalse(Typeface.DEFAULT.equals(paragraph.getTypeface()));
        }
        assertTrue(AppFlow.text(main, R.id.txtv2).startsWith("Bookmarks."));
    }

    @Test
    public void backKeyOnAboutBookmarksAndSearchStartsAFreshMain() {
        for (int item : new int[] {R.id.menu_about, R.id.menu_bookmarks, R.id.menu_search}) {
            MainActivity main = AppFlow.main();
            AppFlow.menu(main, item);
            // A key-up event alone is enough to trigger the restart.
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    intent.getFlags());
        }
    }

    @Test
    public void everyFourthBackFromAVerseAsksForTheInterstitial() {
        // Each pass builds a new verse screen, so the count of back presses has to survive across
        // activities.
        for (int press = 1; press <= 3; press++) {
            SlokaDescription verse = AppFlow.verse(0, 0);
            verse.onBackPressed();
            assertTrue(verse.isFinishing());
        }
        // No toast after three backs, so nothing is shown before the fourth.
        assertNull(ShadowToast.getTextOfLatestToast());
        AppFlow.verse(0, 0).onBackPressed();
        assertEquals("Interstitial ad (stand-in)", ShadowToast.getTextOfLatestToast());
        // The count lives in the "shared_prefs" file and not in any one activity.
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getInt("ad_session_count", 0));
    }

    @Test
    public void everyScreenReportsItsNameOnResume() {
        MainActivity main = AppFlow.main();
        AppFlow.menu(main, R.id.menu_search);
        AppFlow.menu(main, R.id.menu_bookmarks);
        // AppFlow.verse builds its own MainActivity, so "Chapter List" is logged a second time
        // before the Slokaa and SlokaDescription screens.
        AppFlow.verse(0, 0);
        List<String> hits = new ArrayList<>();
        // ShadowLog keeps every line logged during the test, so filtering by tag gives the
        // tracker's hits in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            hits.add(item.msg);
        }
        assertEquals(List.of("screenview: Chapter List", "screenview: Fragment Search",
                "screenview: Fragment Bookmarkpage", "screenview: Chapter List",
                "screenview: Slokaa Screen", "screenview: SlokaaDescription Screen"), hits);
    }
}
