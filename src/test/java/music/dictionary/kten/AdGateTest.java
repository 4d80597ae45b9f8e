/*
 * Drives MainActivity and ArticleDetailActivity under Robolectric to check the ad rules. In ad
 * mode 2 a tap on a home grid item first asks whether to watch an ad, and the article opens only
 * after the ad is closed. With ads removed, another mode, or no ad left to load, the tap goes
 * straight on. Screens show a banner and a full-screen ad only once per interval, and the banner's
 * dislike dialog removes the banner and flattens reasons into their options. Every activity
 * started through start is torn down after each test, while the static ad settings are reset
 * before each.
 */
package music.dictionary.kten;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.dictionary.kten.activty.ArticleDetailActivity;
import music.dictionary.kten.ad.AdActivity;
import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.ad.AdSdkHelper;
import music.dictionary.kten.ad.DislikeDialog;
import music.dictionary.kten.entity.ArticleModel;
import music.dictionary.kten.fragment.HomeFrament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad gate on the home tab, the per-interval ads of screens, and the banner's dislike dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    /**
     * Controllers of every activity built by start, kept so tearDown can pause, stop and destroy
     * each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        // The ad settings are static and outlive a test, so they are reset before any screen
        // starts.
        TestSupport.resetAdSettings();
        AdSdkHelper.init(null);
    }

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so no activity from one test lives on into
        // the next.
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void modeTwoPromptWatchingTheAdOpensTheArticleCancelStays() throws Exception {
        // Mode 2 with an endless interval, so the gate's prompt is the only dialog a tap can bring
        // up.
        MainActivity main = startMainWithoutInterstitial(2);
        tapFirstGridItem(main);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("提示", shadowOf(prompt).getTitle().toString());
        // The label check makes the test fail if the buttons are swapped. The two idle seconds
        // give a delayed ad or a delayed start time to appear before the checks.
        click(prompt.getButton(AlertDialog.BUTTON_NEGATIVE), "取消");
        idleFor(2);
        assertFalse(prompt.isShowing());
        assertNull(adDialog());
        assertNull(shadowOf(main).getNextStartedActivity());

        tapFirstGridItem(main);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE), "观看广告");
        // The ad arrives asynchronously, so the test polls for its dialog. No article may start
        // while the ad is up.
        TestSupport.await(() -> adDialog() != null);
        assertNull(shadowOf(main).getNextStartedActivity());
        closeAd();
        // Closing the ad is what starts the article. The grid's first item is the first musician.
        assertOpened(main, ArticleModel.getMusicians().get(0));
    }

    @Test
    public void withAdsRemovedOrAnotherModeTheTapContinuesAtOnce() throws Exception {
        MainActivity main = startMainWithoutInterstitial(2);
        // Set after startup, so the main screen was built with ads on but the tap sees them
        // removed.
        AdConfig.adsRemoved = true;
        tapFirstGridItem(main);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertOpened(main, ArticleModel.getMusicians().get(0));

        AdConfig.adsRemoved = false;
        // Mode 1 skips the prompt even though ads are not removed.
        AdConfig.adMode = 1;
        tapFirstGridItem(main);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertOpened(main, ArticleModel.getMusicians().get(0));
    }

    @Test
    public void whenNoAdCanBeShownTheTapContinues() throws Exception {
        MainActivity main = startMainWithoutInterstitial(2);
        // The main screen preloaded an ad (AdManager keeps it); with the slot emptied now, the one
        // watched below is the last there is.
        AdConfig.setFullScreenVideoSlotId("");
        // This tap watches the last ad there is.
        tapFirstGridItem(main);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE), "观看广告");
        TestSupport.await(() -> adDialog() != null);
        closeAd();
        assertOpened(main, ArticleModel.getMusicians().get(0));

        // Accepted once: no prompt again in this process.
        ShadowAlertDialog.reset();
        // The shadow's record was just cleared, so a null latest dialog means this tap showed
        // none.
        tapFirstGridItem(main);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertOpened(main, ArticleModel.getMusicians().get(0));

        // Prompt offered again, but the ad cannot load.
        AdActivity.adDialogEnabled = true;
        // With adDialogEnabled back on, the prompt appears again, but watching fails and the
        // article starts with no ad dialog.
        tapFirstGridItem(main);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE), "观看广告");
        // Waits on the started activity, since no ad dialog will come. peek leaves the Intent for
        // assertOpened to take.
        TestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertNull(adDialog());
        assertOpened(main, ArticleModel.getMusicians().get(0));
    }

    @Test
    public void screensShowBannersAndTheInterstitialAtMostOncePerInterval() throws Exception {
        // Mode 1 has no prompt, so only the banner and the startup interstitial are checked here.
        AdConfig.adMode = 1;
        MainActivity main = start(MainActivity.class, null);
        FrameLayout mainBanner = main.findViewById(R.id.bannerView);
        // Both must appear, the banner child and the interstitial, before the test goes on.
        TestSupport.await(() -> mainBanner.getChildCount() == 1 && adDialog() != null);
        closeAd();
        tapFirstGridItem(main);
        shadowOf(Looper.getMainLooper()).idle();
        // The Intent of the tapped article is reused for every ArticleDetailActivity below.
        Intent article = shadowOf(main).getNextStartedActivity();

        // Started inside the interval that began with the main screen's ad, so neither a banner
        // nor an interstitial appears.
        ArticleDetailActivity within = start(ArticleDetailActivity.class, article);
        idleFor(1);
        assertEquals(0, within.<FrameLayout>findViewById(R.id.bannerView).getChildCount());
        assertNull(adDialog());

        // Moving the last show time back by one full interval makes the interval count as over.
        // For example, an ad shown at t is now treated as shown at t minus the interval, so the
        // next screen shows both ads again.
        AdActivity.lastAdShownTime -= AdActivity.adIntervalMillis;
        ArticleDetailActivity after = start(ArticleDetailActivity.class, article);
        FrameLayout afterBanner = after.findViewById(R.id.bannerView);
        TestSupport.await(() -> afterBanner.getChildCount() == 1 && adDialog() != null);
        closeAd();

        AdConfig.adsRemoved = true;
        // With lastAdShownTime at 0 the interval is long past, so only the removed flag keeps the
        // ads away here.
        AdActivity.lastAdShownTime = 0;
        ArticleDetailActivity removed = start(ArticleDetailActivity.class, article);
        idleFor(1);
        assertEquals(0, removed.<FrameLayout>findViewById(R.id.bannerView).getChildCount());
        assertNull(adDialog());
    }

    @Test
    public void choosingADislikeReasonRemovesTheBanner() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        FrameLayout banner = main.findViewById(R.id.bannerView);
        TestSupport.await(() -> banner.getChildCount() == 1);
        // The × control inside the banner opens the dislike dialog.
        TestSupport.findText(banner, "×").performClick();
        Dialog dislike = ShadowDialog.getLatestDialog();
        assertTrue(dislike instanceof DislikeDialog);
        assertTrue(dislike.isShowing());
        ListView reasons = dislike.findViewById(R.id.lv_dislike_custom);
        // Clicks the first reason through the ListView's item click, as a tap on that row would.
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dislike.isShowing());
        // Choosing a reason closes the dialog and takes the ad view out of the banner container.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void dislikeListReplacesReasonsHavingOptionsByTheirOptions() {
        Activity activity = start(Activity.class, null);
        // Reason b has options b1 and b2, and b2 has its own option b2x. Reasons with options are
        // replaced by their leaf options, so a, b(b1, b2(b2x)), c becomes a, b1, b2x, c.
        DislikeInfo info = new DislikeInfo(Arrays.asList(
                new FilterWord("a"),
                new FilterWord("b", new FilterWord("b1"), new FilterWord("b2", new FilterWord("b2x"))),
                new FilterWord("c")), null);
        DislikeDialog dialog = new DislikeDialog(activity, info);
        dialog.show();
        ListAdapter adapter = dialog.<ListView>findViewById(R.id.lv_dislike_custom).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((FilterWord) adapter.getItem(i)).getName());
        }
        assertEquals(Arrays.asList("a", "b1", "b2x", "c"), names);
        dialog.dismiss();
    }

    // --- helpers ---

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Registered before setup, so tearDown sees every controller this helper made.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        return c.setup().get();
    }

    /** The main screen in the given ad mode, its interval not yet over, so no interstitial covers it. */
    private MainActivity startMainWithoutInterstitial(int mode) {
        AdConfig.adMode = mode;
        // Long.MAX_VALUE keeps the interval from ever running out, so the startup interstitial
        // never covers the grid.
        AdActivity.adIntervalMillis = Long.MAX_VALUE;
        MainActivity main = start(MainActivity.class, null);
        // Runs the startup work the activity posted before the test taps.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tapFirstGridItem(MainActivity main) {
        HomeFrament home = null;
        // Keeps the last HomeFrament found. If there is none, home stays null and the view lookup
        // below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFrament) {
                home = (HomeFrament) f;
            }
        }
        RecyclerView grid = home.getView().findViewById(R.id.list1);
        assertTrue(grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // Runs what the click posted, so a prompt or a start is visible when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpened(Activity from, ArticleModel expected) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the Intent, so each call checks a different start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is compared by title, not by object identity.
        assertEquals(expected.title, ((ArticleModel) next.getSerializableExtra("model")).title);
    }

    private static void click(TextView button, String label) {
        // Checks the label first so a wrong button fails loudly instead of being clicked.
        assertEquals(label, button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing full-screen placeholder ad (a dialog with a 关闭 control), or null. */
    private static Dialog adDialog() {
        // A dialog counts as the ad only while it is showing and holds a 关闭 text somewhere in its
        // decor view.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && TestSupport.findText(d.getWindow().getDecorView(), "关闭") != null) {
                return d;
            }
        }
        return null;
    }

    private static void closeAd() {
        // Needs a showing ad dialog; with none, ad is null and the next line throws.
        Dialog ad = adDialog();
        TestSupport.findText(ad.getWindow().getDecorView(), "关闭").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
    }

    private static void idleFor(int seconds) {
        // Advances the looper clock, running tasks delayed up to the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
