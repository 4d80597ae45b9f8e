/*
 * Starts AboutActivity under Robolectric with an explicit Intent and checks the top-bar title and
 * the version text, with the static ad settings reset and ads removed first.
 */
package music.dictionary.kten;

import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import music.dictionary.kten.activty.AboutActivity;
import music.dictionary.kten.ad.AdConfig;

import static org.junit.Assert.assertEquals;

/** The about page, started by an Intent. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() {
        TestSupport.resetAdSettings();
        // Set after the reset, so the activity is built with ads removed and no ad work runs
        // during setup.
        AdConfig.adsRemoved = true;
    }

    @Test
    public void showsTitleAndVersion() {
        // An explicit Intent against the test application, so setup runs the screen as a normal
        // start would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("关于我们", String.valueOf(((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTopBar().getTitle()));
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
