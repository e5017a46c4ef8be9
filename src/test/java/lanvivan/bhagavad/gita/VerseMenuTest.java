/*
 * Exercises the verse screen's options menu: the share dialog, the font and brightness dialog,
 * themes, fullscreen and text colour. Each menu dialog is found as Robolectric's latest dialog
 * after idling. Settings saved on one verse screen are checked again on a freshly opened one.
 */
package lanvivan.bhagavad.gita;

import static lanvivan.bhagavad.gita.AppFlow.sp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerseMenuTest {

    /**
     * The four verse text views that the theme and colour changes are checked on.
     */
    private static final int[] VERSE_TEXTS = {R.id.tVerseEnglish, R.id.tVerseHindi,
            R.id.tvTranslation, R.id.descTrans};

    @Test
    public void shareDialogSendsTheVerseOnScreen() {
        SlokaDescription verse = AppFlow.verse(2, 1);
        Dialog share = menuDialog(verse, R.id.action_settings2);
        for (int id : new int[] {R.id.button, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.btn}) {
            assertNotNull(share.findViewById(id));
        }

        // button6 builds a chooser around a mail intent whose body carries the verse text shown on
        // screen.
        share.findViewById(R.id.button6).performClick();
        Intent chooser = shadowOf(verse).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(
                AppFlow.text(verse, R.id.tVerseEnglish)));

        // btn only closes the dialog.
        share.findViewById(R.id.btn).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void shareToAnAbsentAppGivesItsToastAndAPresentOneGetsTheVerse() {
        SlokaDescription verse = AppFlow.verse(0, 0);
        Dialog share = menuDialog(verse, R.id.action_settings2);
        // Neither target app exists on a bare Robolectric device, so each button toasts instead of
        // starting anything.
        share.findViewById(R.id.button3).performClick();
        assertEquals("Twitter is not installed on this device.", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.button4).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Once the package exists, the same button starts a chooser whose inner intent is pinned
        // to that package and carries the chapter title.
        shadowOf(verse.getPackageManager()).installPackage(whatsApp);
        share.findViewById(R.id.button4).performClick();
        Intent sent = shadowOf(verse).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Chapter 1"));

        share.findViewById(R.id.button5).performClick();
        Intent sms = shadowOf(verse).getNextStartedActivity();
        // button5 starts the SMS composer directly, not through a chooser, and the verse screen is
        // then finishing.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertTrue(sms.getStringExtra("sms_body").contains(AppFlow.text(verse, R.id.tvTranslation)));
        assertTrue(verse.isFinishing());
    }

    @Test
    public void fontBarChangesTheTextLiveAndSetKeepsIt() {
        SlokaDescription verse = AppFlow.verse(0, 0);
        Dialog dialog = menuDialog(verse, R.id.action_settings4);
        ((SeekBar) dialog.findViewById(R.id.seekBar2)).setProgress(6);
        assertEquals(20f, sp(verse, R.id.tVerseEnglish), 0.01f);
        assertEquals(20f, sp(verse, R.id.descTrans), 0.01f);
        // Set closes the dialog and keeps the size for later verse screens.
        dialog.findViewById(R.id.btnSet).performClick();
        assertFalse(dialog.isShowing());

        SlokaDescription next = AppFlow.verse(3, 1);
        assertEquals(20f, sp(next, R.id.tVerseEnglish), 0.01f);
        // The next verse starts at 20 sp, and its dialog reopens with the bar at 6.
        assertEquals(6, ((SeekBar) menuDialog(next, R.id.action_settings4)
                .findViewById(R.id.seekBar2)).getProgress());
    }

    @Test
    public void brightnessBarWritesTheSystemSettingWithItsFloor() throws Exception {
        SlokaDescription verse = AppFlow.verse(0, 0);
        SeekBar bar = menuDialog(verse, R.id.action_settings4).findViewById(R.id.seekBar1);
        // The test calls onStopTrackingTouch by hand, since setProgress alone does not end a
        // touch.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();

        bar.setProgress(5);
        // Progress 5 is below the floor, so 20 is written instead.
        listener.onStopTrackingTouch(bar);
        assertEquals(20, Settings.System.getInt(verse.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS));
        bar.setProgress(200);
        listener.onStopTrackingTouch(bar);
        // At or above the floor the value is written as it is, and the window gets progress/255:
        // 200 gives about 0.784.
        assertEquals(200, Settings.System.getInt(verse.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(200 / 255f, verse.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    @Config(shadows = SettingsWithoutWriteGrant.class)
    public void brightnessBarWithoutTheWriteGrantStillSetsTheWindow() {
        SlokaDescription verse = AppFlow.verse(0, 0);
        SeekBar bar = menuDialog(verse, R.id.action_settings4).findViewById(R.id.seekBar1);
        // The write of 128 is refused by the shadow, yet the window must still get 128/255, about
        // 0.502.
        bar.setProgress(128);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(128 / 255f, verse.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    /** Settings.System where WRITE_SETTINGS is not granted: every write is refused. */
    @Implements(Settings.System.class)
    public static class SettingsWithoutWriteGrant extends ShadowSettings.ShadowSystem {
        @Implementation
        protected static boolean putStringForUser(ContentResolver resolver, String name,
                String value, int userHandle) {
            // Throws on every put routed through it, as a device without the WRITE_SETTINGS grant
            // does.
            throw new SecurityException("WRITE_SETTINGS not granted");
        }
    }

    @Test
    public void themesChangeThePageAndAreRestored() {
        SlokaDescription verse = AppFlow.verse(0, 0);
        // Night paints the kp page black with white text; day reverses it.
        menuDialog(verse, R.id.action_settings4).findViewById(R.id.btnnight).performClick();
        assertPage(verse, Color.BLACK, Color.WHITE);
        // A fresh verse screen in another chapter must read the saved theme back.
        assertPage(AppFlow.verse(6, 0), Color.BLACK, Color.WHITE);

        menuDialog(verse, R.id.action_settings4).findViewById(R.id.btnday).performClick();
        assertPage(verse, Color.WHITE, Color.BLACK);
        assertPage(AppFlow.verse(6, 0), Color.WHITE, Color.BLACK);

        menuDialog(verse, R.id.action_settings4).findViewById(R.id.btnsepia).performClick();
        // Sepia is a drawable resource, so it is checked by resource id rather than through
        // assertPage.
        assertEquals(R.drawable.sepiatone20, shadowOf(verse.findViewById(R.id.kp).getBackground())
                .getCreatedFromResId());
        assertEquals(R.drawable.sepiatone20, shadowOf(AppFlow.verse(6, 0).findViewById(R.id.kp)
                .getBackground()).getCreatedFromResId());
    }

    @Test
    public void fullscreenFlipsItsIconAndLinear1() {
        SlokaDescription verse = AppFlow.verse(0, 0);
        RoboMenuItem item = new RoboMenuItem(R.id.action_settings5);
        // The item is made checkable because the screen flips its checked state on each pick.
        item.setCheckable(true);

        // The first pick checks the item, sets the exit icon and shows linear1; the second pick
        // undoes all three.
        verse.onOptionsItemSelected(item);
        assertTrue(item.isChecked());
        assertEquals(R.drawable.ic_action_fullscreen_exit, shadowOf(item.getIcon()).getCreatedFromResId());
        assertEquals(View.VISIBLE, verse.findViewById(R.id.linear1).getVisibility());

        verse.onOptionsItemSelected(item);
        assertFalse(item.isChecked());
        assertEquals(R.drawable.ic_action_fullscreen, shadowOf(item.getIcon()).getCreatedFromResId());
        assertEquals(View.GONE, verse.findViewById(R.id.linear1).getVisibility());
    }

    @Test
    public void textColourIsAppliedAndRestored() {
        SlokaDescription verse = AppFlow.verse(0, 0);
        shadowOf(verse).clickMenuItem(R.id.action_settings6);
        // Item 1 of the colour list is picked. Its colour reaches all four text views, and its
        // name is stored in the "MyPrefss" file under "ColorNames".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        for (int id : VERSE_TEXTS) {
            assertEquals(0xFF0A0EE9, ((TextView) verse.findViewById(id)).getCurrentTextColor());
        }
        assertEquals("Blue", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPrefss", Context.MODE_PRIVATE).getString("ColorNames", null));

        // A verse screen opened later reads the stored name back and applies the same colour.
        SlokaDescription next = AppFlow.verse(11, 1);
        for (int id : VERSE_TEXTS) {
            assertEquals(0xFF0A0EE9, ((TextView) next.findViewById(id)).getCurrentTextColor());
        }
    }

    private static Dialog menuDialog(SlokaDescription verse, int itemId) {
        shadowOf(verse).clickMenuItem(itemId);
        // Idling lets any posted work from the menu click finish before the latest dialog is
        // taken.
        AppFlow.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void assertPage(SlokaDescription verse, int background, int text) {
        // Casting to ColorDrawable fails for a drawable background, which is why sepia is checked
        // separately.
        assertEquals(background, ((ColorDrawable) verse.findViewById(R.id.kp).getBackground()).getColor());
        for (int id : VERSE_TEXTS) {
            assertEquals(text, ((TextView) verse.findViewById(id)).getCurrentTextColor());
        }
    }
}
