/*
 * Drives the picker buttons of two fragments hosted in a plain AppCompatActivity under
 * Robolectric. show adds a fragment, tap clicks a button and checks the GET_CONTENT request it
 * started, and answer feeds back an OK result so the fragment's dialog can be checked. Each test
 * first resets the process-wide ad settings and marks ads removed, so ad state left by other test
 * classes does not carry in.
 */
package music.dictionary.kten;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.fragment.Tab4Fragment;
import music.dictionary.kten.fragment.TestFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tab4Fragment's and TestFragment's picker buttons, each fragment hosted in an activity. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {
    /**
     * Rebuilt for each test in setUp; every helper clicks views, reads started activities and
     * delivers results through this one activity.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        TestSupport.resetAdSettings();
        // Set after resetAdSettings, which leaves adsRemoved false, so every test here runs with
        // ads marked removed.
        AdConfig.adsRemoved = true;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void show(Fragment fragment) {
        // commitNow runs the transaction at once, so the fragment's views are in the activity
        // before tap looks them up by id.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Taps the view and returns the picker request it started, checked for type and multiple choice. */
    private Intent tap(int id, String type, boolean multiple) {
        host.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, so the picker start is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next request off the shadow's queue, so a test that taps several buttons reads
        // each request in turn.
        IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals(type, started.intent.getType());
        assertEquals(multiple, started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        return started.intent;
    }

    private void answer(Intent request, Intent data) {
        // receiveResult matches the request intent and delivers RESULT_OK with the data; idling
        // afterwards lets the fragment's handling and its dialog run.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent picked(int count) {
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        for (int i = 2; i <= count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    @Test
    public void tab4ChooseOpensThePicturePicker() {
        show(new Tab4Fragment());
        tap(R.id.topbar_right_btn, "image/*", false);
    }

    @Test
    public void testFragmentPictureShowsThePickedPath() {
        show(new TestFragment());
        Intent request = tap(R.id.btnPickImage, "image/*", false);
        // A single pick arrives as the Intent's data URI rather than ClipData, and the dialog is
        // expected to show that URI unchanged.
        answer(request, new Intent().setData(Uri.parse("content://media/external/images/7")));
        assertTrue(TestSupport.dialogShows("content://media/external/images/7"));
    }

    @Test
    public void testFragmentMultiPickersShowTheCount() {
        show(new TestFragment());
        // Each picker gets a different count (3, 2, 4), so each message proves its own count was
        // read from the ClipData.
        answer(tap(R.id.btnPickImages, "image/*", true), picked(3));
        assertTrue(TestSupport.dialogShows("选择了3张图片"));
        answer(tap(R.id.btnPickVideo, "video/*", true), picked(2));
        assertTrue(TestSupport.dialogShows("选择了2个视频"));
        answer(tap(R.id.btnPickAudio, "audio/*", true), picked(4));
        assertTrue(TestSupport.dialogShows("选择了4个音频"));
    }
}
