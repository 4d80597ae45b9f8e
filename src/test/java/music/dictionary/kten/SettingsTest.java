/*
 * Opens MainActivity with ads marked removed, switches to the tab at index 3, and checks the
 * settings rows. Two rows start PrivacyActivity with type 0 and 1 and a third starts
 * FeedbackActivity. The ad notice switch must toggle AdSdkHelper's flag, the ADNotice preference
 * and its icon together.
 */
package music.dictionary.kten;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import music.dictionary.kten.activty.FeedbackActivity;
import music.dictionary.kten.activty.PrivacyActivity;
import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.ad.AdSdkHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab (4th tab of the main screen). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.resetAdSettings();
        AdConfig.adsRemoved = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        // Idling lets the tab switch finish so the settings views exist before any test looks them
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each tap returns only what its own click
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static int icon(ImageView view) {
        // Compares drawables by the resource id Robolectric records they were created from, not by
        // their pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsOpenPrivacyAgreementAndFeedback() {
        Intent privacy = tap(R.id.layoutPrivacy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(0, privacy.getIntExtra("type", -1));
        Intent policy = tap(R.id.policy);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("type", -1));
        assertEquals(FeedbackActivity.class.getName(), tap(R.id.feedback).getComponent().getClassName());
    }

    @Test
    public void personalisedAdsSwitchFlipsStoredValueAndIcon() {
        ImageView notice = main.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // Starts open, so the first tap must turn it off and the second back on.
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));

        tap(R.id.qib_user_notice);
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        // The stored value is read with default true, so false here proves the tap wrote the key
        // rather than leaving it absent.
        assertFalse(main.getSharedPreferences("ADNotice", 0).getBoolean("isOpen", true));
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));

        tap(R.id.qib_user_notice);
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
    }
}
