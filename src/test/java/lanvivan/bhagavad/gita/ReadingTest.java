/*
 * Follows the reading path from the chapter list into one chapter's verse list and then one verse.
 * It checks the rows each adapter builds, the extras passed between screens, the default 14 sp
 * text, and the prev and next walk inside a chapter.
 */
package lanvivan.bhagavad.gita;

import static lanvivan.bhagavad.gita.AppFlow.sp;
import static lanvivan.bhagavad.gita.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Test
    public void startShowsTheEighteenChapters() {
        MainActivity main = AppFlow.main();
        ListView list = main.findViewById(R.id.grid_view);
        // Rows are built straight from getView with no recycled view, so each call inflates a
        // fresh two-line row.
        assertEquals(18, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Chapter 1", text(first, android.R.id.text1));
        assertEquals("Arjuna Vishada Yoga", text(first, android.R.id.text2));
        View last = list.getAdapter().getView(17, null, list);
        assertEquals("Chapter 18", text(last, android.R.id.text1));
        assertEquals("Moksha Sannyasa Yoga", text(last, android.R.id.text2));
        // trim() allows for padding spaces in the action bar title.
        assertEquals("Bhagavad Gita", main.getActionBar().getTitle().toString().trim());
        assertEquals("Ad banner (stand-in)", text(main, R.id.adView));
    }

    @Test
    public void menuSwapsTheScreens() {
        MainActivity main = AppFlow.main();
        // MainActivity turns the home arrow on at start. Picking it returns true because it opens
        // the menu.
        assertTrue((main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // Each swap goes through AppFlow.menu, which idles the looper so that findFragmentById
        // sees the committed fragment.
        AppFlow.menu(main, R.id.menu_search);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof SearchFragment);
        AppFlow.menu(main, R.id.menu_bookmarks);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof BookmarkFragment);
        AppFlow.menu(main, R.id.menu_about);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof AboutFragment);
        AppFlow.menu(main, R.id.menu_chapters);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof ChapterListFragment);
    }

    @Test
    public void chapterRowOpensItsVerseList() {
        Intent intent = AppFlow.tap(AppFlow.main(), R.id.grid_view, 8);
        assertEquals(Slokaa.class.getName(), intent.getComponent().getClassName());
        // The chapter list passes the chapter name under the extra key "string-array".
        assertEquals("Chapter 9", intent.getStringExtra("string-array"));

        Slokaa slokaa = AppFlow.chapter(8);
        assertEquals("Chapter 9", text(slokaa, R.id.chno));
        ListView verses = slokaa.findViewById(R.id.grid_viewStyle);
        // Chapter 9 has two verse rows here; row 1 pairs "Verse 2" with that verse's opening line.
        assertEquals(2, verses.getAdapter().getCount());
        View row = verses.getAdapter().getView(1, null, verses);
        assertEquals("Verse 2", text(row, android.R.id.text1));
        assertEquals("rājavidyā rājaguhyaṁ pavitram idam uttamam", text(row, android.R.id.text2));
    }

    @Test
    public void upOnTheVerseListGoesBack() {
        Slokaa slokaa = AppFlow.chapter(0);
        // Home on the verse list finishes it instead of opening a menu.
        slokaa.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(slokaa.isFinishing());
    }

    @Test
    public void verseRowOpensTheVerse() {
        Intent intent = AppFlow.tap(AppFlow.chapter(17), R.id.grid_viewStyle, 1);
        // The verse list sends the chapter name and a zero-based verse index, so row 1 of chapter
        // 18 opens "Verse 2".
        assertEquals("Chapter 18", intent.getStringExtra("key1"));
        assertEquals(1, intent.getIntExtra("key2", -1));

        SlokaDescription verse = AppFlow.open(intent);
        // tv1 and tv2 repeat the chapter title and chapter name above the verse.
        assertEquals("Chapter 18", text(verse, R.id.tv1));
        assertEquals("Moksha Sannyasa Yoga", text(verse, R.id.tv2));
        assertEquals("Verse 2", text(verse, R.id.ShlokaNum));
        assertTrue(text(verse, R.id.tVerseEnglish).startsWith("kāmyānāṁ karmaṇāṁ nyāsaṁ"));
        assertTrue(text(verse, R.id.tVerseHindi).startsWith("काम्यानां कर्मणां न्यासं"));
        assertTrue(text(verse, R.id.tvTranslation).startsWith("The Lord said: The wise call"));
        assertTrue(text(verse, R.id.descTrans).startsWith("Renunciation leaves certain acts"));
        assertEquals("Translation", text(verse, R.id.HeadingTrans));
        // 14 sp is the size when no font choice has been saved.
        assertEquals(14f, sp(verse, R.id.tVerseEnglish), 0.01f);
    }

    @Test
    public void nextAndPrevWalkTheChapterAndStopAtItsEnds() {
        SlokaDescription verse = AppFlow.verse(0, 0);
        View next = verse.findViewById(R.id.buttonNext);
        View prev = verse.findViewById(R.id.buttonPrev);

        // Chapter 1 holds two verses here, so one Next reaches its end.
        next.performClick();
        assertEquals("Verse 2", text(verse, R.id.ShlokaNum));
        assertTrue(text(verse, R.id.tVerseEnglish).startsWith("dṛṣṭvā tu"));
        // Past the last verse, Next toasts, hides itself and leaves the shown verse unchanged.
        next.performClick();
        assertEquals("No more next shloka in this chapter.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals("Verse 2", text(verse, R.id.ShlokaNum));

        // Prev brings Next back and returns to verse 1.
        prev.performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("Verse 1", text(verse, R.id.ShlokaNum));
        assertTrue(text(verse, R.id.tVerseEnglish).startsWith("dharmakṣetre"));
        // At the first verse, Prev toasts and hides itself in the same way.
        prev.performClick();
        assertEquals("No more previous shloka in this chapter.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, prev.getVisibility());
    }

    @Test
    public void barButtonsGoHomeAndBack() {
        SlokaDescription verse = AppFlow.verse(4, 1);
        // btn_slide returns to a new MainActivity task; btn_slide1 only finishes the verse screen.
        verse.findViewById(R.id.btn_slide).performClick();
        Intent home = shadowOf(verse).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // With both flags together, the back stack holds only the new main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        verse.findViewById(R.id.btn_slide1).performClick();
        assertTrue(verse.isFinishing());
    }
}
