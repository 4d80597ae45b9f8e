/*
 * Checks FeedbackActivity's submit rules. With either the content or the phone field empty, a tip
 * asks for input and the page stays open. With both filled, a success tip shows and the page
 * finishes. Tips close on their own after about a second, and submit waits that out before each
 * try so one tip's text is never read as the next one's.
 */
package music.dictionary.kten;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import music.dictionary.kten.activty.FeedbackActivity;
import music.dictionary.kten.ad.AdConfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback form needs both fields. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() {
        // Reset first, then ads removed, so the form is built without ad work.
        TestSupport.resetAdSettings();
        AdConfig.adsRemoved = true;
    }

    private static void submit(FeedbackActivity page, String content, String phone) {
        // 1100 ms is just over the one second a tip stays, so the previous tip is closed before
        // the fields change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // earlier tip gone
        ((EditText) page.findViewById(R.id.etContent)).setText(content);
        ((EditText) page.findViewById(R.id.etphonenum)).setText(phone);
        // The idle after the click runs what the button posted, so the tip is showing when submit
        // returns.
        page.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothFieldsRequiredThenSuccessAndClose() {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        submit(page, "Bach please", "");
        assertTrue(TestSupport.dialogShows("请先填写意见或者联系方式"));
        assertFalse(page.isFinishing());
        submit(page, "", "13800000000");
        assertTrue(TestSupport.dialogShows("请先填写意见或者联系方式"));
        assertFalse(page.isFinishing());
        submit(page, "Bach please", "13800000000");
        assertTrue(TestSupport.dialogShows("提交成功"));
        // isFinishing is true once finish was called, so success closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void twoQuickTipsBothCloseAfterASecond() {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Both fields are empty, so this shows the empty-field tip.
        page.findViewById(R.id.btnSubmit).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A second tip comes 500 ms into the first. After 1100 ms more both must be closed, so the
        // second tip does not keep the first one open.
        page.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
