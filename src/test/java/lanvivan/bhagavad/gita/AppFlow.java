/*
 * Helpers that the tests chain together. Each call builds fresh activities under Robolectric, taps
 * list rows through shadows, and feeds the captured intent to the next screen, so verse() runs
 * MainActivity, then Slokaa, then SlokaDescription.
 */
package lanvivan.bhagavad.gita;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** Walks the app as a user does: from MainActivity through the started intents. */
final class AppFlow {

    private AppFlow() {
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks an item of MainActivity's options menu and lets the fragment swap run. */
    static void menu(MainActivity main, int itemId) {
        main.onOptionsItemSelected(new RoboMenuItem(itemId));
        // commit() in showFragment only posts the swap, so the main looper must be idled before
        // the new fragment's views exist.
        idle();
    }

    /** Taps row {@code row} of the list with id {@code listId} and returns the started intent. */
    static Intent tap(Activity activity, int listId, int row) {
        ListView list = activity.findViewById(listId);
        shadowOf(list).performItemClick(row);
        // Pops the intent that the click recorded; it is null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Slokaa chapter(int row) {
        // Rows are zero-based: chapter(8) taps the ninth row, "Chapter 9".
        Intent intent = tap(main(), R.id.grid_view, row);
        return Robolectric.buildActivity(Slokaa.class, intent).setup().get();
    }

    static SlokaDescription verse(int chapterRow, int verseRow) {
        return open(tap(chapter(chapterRow), R.id.grid_viewStyle, verseRow));
    }

    static SlokaDescription open(Intent intent) {
        return Robolectric.buildActivity(SlokaDescription.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text size of view {@code id}, in sp. */
    static float sp(Activity activity, int id) {
        // getTextSize is in pixels, so it is divided by the pixel size of one sp. At a scaled
        // density of 2, 28 px reads as 14 sp.
        return ((TextView) activity.findViewById(id)).getTextSize() / TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
