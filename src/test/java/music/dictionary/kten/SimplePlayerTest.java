/*
 * Builds SimplePlayer from an Intent carrying title and rawId extras. It checks that the title
 * reaches both the top bar and the player view, and that back first undoes full screen before
 * closing the activity. Full screen is detected by the player view's parent: entering it moves the
 * view directly under the content frame.
 */
package music.dictionary.kten;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import music.dictionary.kten.activty.SimplePlayer;
import music.dictionary.kten.ad.AdConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The video page from an Intent's "title" and "rawId"; back leaves full screen first. */
@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {
    private SimplePlayer player;

    @Before
    public void setUp() {
        TestSupport.resetAdSettings();
        AdConfig.adsRemoved = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "Canon in D")
                .putExtra("rawId", "android.resource://music.dictionary.kten/raw/canon");
        // setup runs create through resume, so the player is laid out when each test starts.
        player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleInTheBarAndThePlayer() {
        assertEquals("Canon in D", String.valueOf(((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle()));
        // findText matches the whole text, so the player must show exactly the title, not text
        // that merely contains it.
        assertNotNull(TestSupport.findText(player.findViewById(R.id.video_player), "Canon in D"));
    }

    @Test
    public void backLeavesFullScreenFirstThenCloses() {
        View video = player.findViewById(R.id.video_player);
        ViewGroup content = player.findViewById(android.R.id.content);
        View fullScreen = TestSupport.findText(video, "全屏");
        assertNotNull(fullScreen);
        fullScreen.performClick();
        // Full screen is seen through the parent: the player must now be a direct child of
        // android.R.id.content.
        assertEquals(content, video.getParent());

        player.onBackPressed();
        // The first back only leaves full screen, moving the player away from the content frame,
        // and must not finish the activity.
        assertFalse(player.isFinishing());
        assertNotEquals(content, video.getParent());

        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
