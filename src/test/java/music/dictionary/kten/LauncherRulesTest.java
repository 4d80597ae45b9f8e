/*
 * Runs LauncherActivity against the test server from TestSupport, which answers a settings
 * document stored in TestSupport.docs under a key. It checks how the reply sets the static ad
 * settings: whether ads are removed, the ad mode, the ad interval, and the app and slot ids copied
 * from a document looked up by package name. Each launch clears the stored docs and the request
 * counter, then waits until the splash either shows an ad view or finishes, which is when the
 * settings have been applied. Between cases in one test the settings are reset, so each launch
 * starts from reset values.
 */
package music.dictionary.kten;

import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import music.dictionary.kten.activty.LauncherActivity;
import music.dictionary.kten.ad.AdActivity;
import music.dictionary.kten.ad.AdConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules LauncherActivity applies to the remote ad settings, as the splash runs them. */
@RunWith(RobolectricTestRunner.class)
public class LauncherRulesTest {

    /**
     * Key under which the settings document is answered in most tests.
     */
    private static final String KEY = "YOUR_PANGLE_APP_ID";
    /**
     * The package name, under which the fallback document is answered.
     */
    private static final String PACKAGE_KEY = "music.dictionary.kten";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAdSettings();
    }

    /** A settings doc for the given closeAd, vacation and obj entries (pairs of key, value). */
    private static String doc(int closeAd, int vacation, String... obj) {
        // closeAd and vacation go in as numbers and obj entries as strings. For example, doc(0, 2,
        // "status", "1") gives {"code":200,"closeAd":0,"vacation":2,"obj":{"status":"1"}}.
        StringBuilder sb = new StringBuilder("{\"code\":200,\"closeAd\":" + closeAd
                + ",\"vacation\":" + vacation + ",\"obj\":{");
        // obj must come in key, value pairs; an odd count makes obj[i + 1] throw.
        for (int i = 0; i < obj.length; i += 2) {
            sb.append(i == 0 ? "" : ",").append('"').append(obj[i]).append("\":\"").append(obj[i + 1]).append('"');
        }
        return sb.append("}}").toString();
    }

    /**
     * Starts the splash with the server answering doc for key, and runs it until the splash ad is
     * shown or the activity finishes (ads removed): by then the settings have been applied.
     */
    private static LauncherActivity launch(String key, String doc) throws Exception {
        TestSupport.docs.clear();
        // requests then counts only the server calls of this launch.
        TestSupport.requests.set(0);
        TestSupport.docs.put(key, doc);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        // Waits for either outcome, since with ads removed no splash view is ever added.
        TestSupport.await(() -> launcher.isFinishing() || container.getChildCount() > 0);
        return launcher;
    }

    private static boolean splashShown(LauncherActivity launcher) {
        return ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount() > 0;
    }

    /** Ads removed: the main screen opens straight away, with no splash ad. */
    private static void assertAdsRemoved(LauncherActivity launcher) {
        assertTrue(AdConfig.adsRemoved);
        assertTrue(launcher.isFinishing());
        assertFalse(splashShown(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Ads kept: the splash ad is shown first. */
    private static void assertAdsKept(LauncherActivity launcher) {
        assertFalse(AdConfig.adsRemoved);
        assertTrue(splashShown(launcher));
    }

    @Test
    public void status0WithChannelEntry12RemovesAdsWhateverCloseAdSays() throws Exception {
        // status 0 with the channel entry at 1.2 removes ads even though closeAd is 0.
        assertAdsRemoved(launch(KEY, doc(0, 0, "status", "0", "vivo", "1.2")));
    }

    @Test
    public void closeAdDecidesOnVivoUnlessMinusOneThenTheChannelEntryDecides() throws Exception {
        // With status 1, closeAd -1 leaves the choice to the channel entry: 1.2 removes ads and
        // 1.1 keeps them. closeAd 1 removes ads whatever the entry says, and closeAd 0 keeps them
        // even when the flag was already set.
        assertAdsRemoved(launch(KEY, doc(-1, 0, "status", "1", "vivo", "1.2")));
        TestSupport.resetAdSettings();
        assertAdsKept(launch(KEY, doc(-1, 0, "status", "1", "vivo", "1.1")));
        TestSupport.resetAdSettings();
        assertAdsRemoved(launch(KEY, doc(1, 0, "status", "1", "vivo", "1.1")));
        TestSupport.resetAdSettings();
        AdConfig.adsRemoved = true; // a reply with closeAd 0 turns it back off
        assertAdsKept(launch(KEY, doc(0, 0, "status", "1", "vivo", "1.2")));
    }

    @Test
    public void vacationSetsTheAdModeStatus0ForcesZeroMeizuOverridesBoth() throws Exception {
        // vacation 2 with status 1 gives mode 2, and status 0 forces mode 0. An extra numeric obj
        // entry overrides both: 2 wins over status 0, and 1 wins over vacation 2.
        launch(KEY, doc(0, 2, "status", "1", "vivo", "1.1"));
        assertEquals(2, AdConfig.adMode);
        TestSupport.resetAdSettings();
        launch(KEY, doc(0, 2, "status", "0", "vivo", "1.1"));
        assertEquals(0, AdConfig.adMode);
        TestSupport.resetAdSettings();
        launch(KEY, doc(0, 0, "status", "0", "vivo", "1.1", "meizu", "2"));
        assertEquals(2, AdConfig.adMode);
        TestSupport.resetAdSettings();
        launch(KEY, doc(0, 2, "status", "1", "vivo", "1.1", "meizu", "1"));
        assertEquals(1, AdConfig.adMode);
    }

    @Test
    public void baiduMinutesSetTheAdIntervalAndANonNumberLeavesIt() throws Exception {
        launch(KEY, doc(0, 0, "status", "1", "baidu", "5"));
        // Minutes become milliseconds: 5 gives 5 × 60 × 1000 = 300000.
        assertEquals(5 * 60 * 1000, AdActivity.adIntervalMillis);
        TestSupport.resetAdSettings();
        // A preset value that a non-number reply must leave untouched, while ads stay on.
        AdActivity.adIntervalMillis = 42000;
        assertAdsKept(launch(KEY, doc(0, 0, "status", "1", "baidu", "soon")));
        assertEquals(42000, AdActivity.adIntervalMillis);
    }

    @Test
    public void aFailingServerIsTriedThreeTimesThenTheSplashGoesOn() throws Exception {
        // An empty document makes every request fail. The launcher tries three times, then carries
        // on with the splash.
        LauncherActivity launcher = launch(KEY, "");
        assertEquals(3, TestSupport.requests.get());
        assertAdsKept(launcher);
        TestSupport.await(launcher::isFinishing);
        // Still 3 after the splash ends, so no further retry ran.
        assertEquals(3, TestSupport.requests.get());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fallbackAsksByPackageNameAndCopiesTheIds() throws Exception {
        // appName and four channel entries carry the app id and the feed, full-screen video,
        // interactive video and banner slot ids.
        String ids = doc(0, 0, "appName", "5001", "huawei", "feed-1", "vivo", "full-1",
                "xiaomi", "inter-1", "oppo", "banner-1");
        // With the app id set to 1, the reply stored under the package name is the one that
        // supplies the ids.
        AdConfig.setAppId("1");
        assertAdsKept(launch(PACKAGE_KEY, ids));
        assertIds("5001", "feed-1", "full-1", "inter-1", "banner-1");

        TestSupport.resetAdSettings();
        // An empty feed slot id leads to the same package-name request and the same copy.
        AdConfig.setFeedSlotId("");
        assertAdsKept(launch(PACKAGE_KEY, ids));
        assertIds("5001", "feed-1", "full-1", "inter-1", "banner-1");
    }

    private static void assertIds(String app, String feed, String full, String inter, String banner) {
        // Exactly one server request per launch in these cases.
        assertEquals(1, TestSupport.requests.get());
        assertEquals(app, AdConfig.getAppId());
        assertEquals(feed, AdConfig.getFeedSlotId());
        assertEquals(full, AdConfig.getFullScreenVideoSlotId());
        assertEquals(inter, AdConfig.getInteractiveVideoSlotId());
        assertEquals(banner, AdConfig.getBannerSlotId());
    }

    @Test
    public void anEmptyFeedSlotTurnsAdsOff() throws Exception {
        AdConfig.setAppId("1");
        // The document has no feed entry, so the feed slot stays null and ads are switched off.
        LauncherActivity launcher = launch(PACKAGE_KEY,
                doc(0, 0, "appName", "5001", "vivo", "full-1", "xiaomi", "inter-1", "oppo", "banner-1"));
        assertNull(AdConfig.getFeedSlotId());
        assertAdsRemoved(launcher);
    }
}
