/*
 * Walks the app start. StartActivity shows a consent dialog whose positive button starts
 * LauncherActivity and finishes, and whose negative button finishes with nothing started. A second
 * StartActivity after agreeing skips the dialog. The splash test answers the settings request
 * keyed by the ad app id, then checks that the reply sets AdConfig and AdActivity values before
 * the launcher finishes.
 */
package music.dictionary.kten;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import music.dictionary.kten.activty.LauncherActivity;
import music.dictionary.kten.activty.StartActivity;
import music.dictionary.kten.ad.AdConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent and splash, as a user starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // adsRemoved stays false after the reset, and the splash test checks it is still false
        // once the server reply is applied.
        TestSupport.resetAdSettings();
    }

    @Test
    public void consentAgreeOpensSplashAndLaterStartsSkipTheDialog() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clearing the recorded dialogs makes the null check below mean the second start showed
        // none, rather than finding the first dialog.
        ShadowAlertDialog.reset();
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The agreement from the first start carries over to a new activity instance, so the
        // second goes straight to the launcher.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentDisagreeClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        // Disagreeing starts nothing, so the app closes instead of reaching the splash.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void splashAppliesServerSettingsShowsTheAdThenOpensMain() throws Exception {
        // Reply keyed by the app id that resetAdSettings set; the asserts below expect it to leave
        // ads on, set adMode to 2 and set a 300000 ms ad interval.
        TestSupport.docs.put("YOUR_PANGLE_APP_ID", "{\"code\":200,\"closeAd\":0,\"vacation\":1,"
                + "\"obj\":{\"status\":\"1\",\"vivo\":\"1.1\",\"meizu\":\"2\",\"baidu\":\"5\"}}");
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = controller.get();
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        // A child in the splash container shows the ad view was added before the flow moved on.
        TestSupport.await(() -> container.getChildCount() > 0);
        assertFalse(AdConfig.adsRemoved);
        assertEquals(2, AdConfig.adMode);
        assertEquals(5 * 60 * 1000, music.dictionary.kten.ad.AdActivity.adIntervalMillis);

        // Either a started activity or finishing ends the wait, and the assert then requires that
        // the launcher has finished.
        TestSupport.await(() -> shadowOf(launcher).getNextStartedActivity() != null || launcher.isFinishing());
        assertTrue(launcher.isFinishing());
    }
}
