package music.dictionary.kten;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import music.dictionary.kten.activty.ArticleDetailActivity;
import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.entity.ArticleModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article page. The shipped assets hold only headings, paragraphs and images, so of the
 * cleaning rules only the image sizing can be reached through the app; page chrome, links and
 * image styles never occur in them, and the page reads nothing but App's assets (built into the
 * .ap_ from src/main/assets), so those rules have no test here.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {

    @Before
    public void setUp() {
        // These screens never ask the settings server, so none is started.
        TestSupport.resetAdSettings();
        // With ads off, the page opens without the ad flow.
        AdConfig.adsRemoved = true;
    }

    @Test
    public void articleShowsItsAssetTextInTheWebView() throws Exception {
        // Index 0 of the musicians list is the Bach entry.
        ArticleModel bach = ArticleModel.getMusicians().get(0);
        ArticleDetailActivity page = open(bach);
        assertEquals("巴赫", ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        Document shown = Jsoup.parse(loadedHtml(page));
        assertEquals("巴赫", shown.select("h3").text());
        // A sentence from the asset's body is checked, not just the heading.
        assertTrue(shown.text().contains("约翰·塞巴斯蒂安·巴赫（1685—1750），德国巴洛克时期作曲家"));
    }

    @Test
    public void articleImagesAreSizedToTheWidth() throws Exception {
        // d4/t3.txt (悉尼歌剧院): an entry of another folder, with its picture.
        ArticleDetailActivity page = open(ArticleModel.getConcertHalls().get(2));
        Document shown = Jsoup.parse(loadedHtml(page));
        // The list must not be empty, or the loop below would pass with no image at all.
        assertFalse(shown.select("img").isEmpty());
        for (Element img : shown.select("img")) {
            // Each image spans the page width, and its height follows the aspect ratio.
            assertEquals("100%", img.attr("width"));
            assertEquals("auto", img.attr("height"));
        }
    }

    /** Starts the page with the Intent that ArticleDetailActivity.start makes (from an activity, as the app does). */
    private static ArticleDetailActivity open(ArticleModel model) {
        // A plain activity is the caller, as in the app, so start() launches from an activity
        // context.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleDetailActivity.start(from, model);
        // The Intent that start() recorded, extras included, builds the page under test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    private static String loadedHtml(ArticleDetailActivity page) throws Exception {
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The HTML is loaded by loadDataWithBaseURL, and the test waits for that call rather than
        // reading at once.
        TestSupport.await(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }
}
