/*
 * Starts MainActivity and MoreActivity under Robolectric with ads removed by default and checks
 * several things: the four tabs and their pages, the banner only when ads are on, the home lists
 * and search, the instrument grid and hall list, the more-lists that begin at the third entry, and
 * the spacing of MoreActivity's three-column grid. Item views are taken from each RecyclerView's
 * own layout pass after idling the main looper. Taps are checked through the Intent the screen
 * starts, which must name ArticleDetailActivity with the expected model title and file path.
 */
package music.dictionary.kten;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import music.dictionary.kten.activty.ArticleDetailActivity;
import music.dictionary.kten.activty.MoreActivity;
import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.entity.ArticleModel;
import music.dictionary.kten.fragment.HomeFrament;
import music.dictionary.kten.fragment.Tab2Frament;
import music.dictionary.kten.fragment.Tab3Frament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its pages and the "more" screen, and the grid spacing rule. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        // These screens never ask the settings server, so none is started.
        TestSupport.resetAdSettings();
        // A test that needs ads sets this back to false before building its activity.
        AdConfig.adsRemoved = true;
    }

    @Test
    public void fourTabsSwitchThePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"首页", "乐器", "殿堂", "我的"};
        // Visits 1, 2, 3 and then back to 0, so every selection changes the page.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs.selectTab(i);
            idle();
            assertEquals(i, pager.getCurrentItem());
            // Compares the top-bar title of the page actually scrolled into view, not just the
            // pager index.
            assertEquals(titles[i], shownPageTitle(main, pager));
        }
    }

    @Test
    public void bannerFillsUnlessAdsAreRemoved() throws Exception {
        MainActivity noAds = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // With ads removed the banner container stays empty even after idling.
        assertEquals(0, ((FrameLayout) noAds.findViewById(R.id.bannerView)).getChildCount());

        AdConfig.adsRemoved = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout banner = main.findViewById(R.id.bannerView);
        // Once ads are on, the banner fills asynchronously, so the test waits for a child.
        TestSupport.await(() -> banner.getChildCount() > 0);
    }

    @Test
    public void homeShowsTwoMusiciansAndTwoWorksAndATapOpensTheArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = page(main, HomeFrament.class).requireView();
        RecyclerView musicians = home.findViewById(R.id.list1);
        RecyclerView works = home.findViewById(R.id.list2);
        // Each home list shows two items, the first two entries of its source.
        assertEquals(2, musicians.getAdapter().getItemCount());
        assertEquals(2, works.getAdapter().getItemCount());
        assertEquals("贝多芬", titleAt(musicians, 1));
        assertEquals("春之歌", titleAt(works, 1));

        row(musicians, 1).performClick();
        assertOpened(main, ArticleModel.getMusicians().get(1));
        // In the works list the tap goes to the row's details view, not the row itself.
        row(works, 1).findViewById(R.id.details).performClick();
        assertOpened(main, ArticleModel.getWorks().get(1));
    }

    @Test
    public void moreLinksOpenTheFullListsFromTheThirdEntry() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = page(main, HomeFrament.class).requireView();
        // Index type 0 pairs more1 with the musicians and 1 pairs more2 with the works; the same
        // index is expected in the type extra.
        int[] links = {R.id.more1, R.id.more2};
        List<List<ArticleModel>> sources = Arrays.asList(ArticleModel.getMusicians(), ArticleModel.getWorks());
        for (int type = 0; type < 2; type++) {
            home.findViewById(links[type]).performClick();
            // peek leaves the Intent so the next line can take it.
            TestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));

            MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
            RecyclerView list = more.findViewById(R.id.list1);
            List<ArticleModel> source = sources.get(type);
            // MoreActivity leaves out the two entries home already shows: a source of n entries
            // lists n − 2, starting at source index 2.
            assertEquals(source.size() - 2, list.getAdapter().getItemCount());
            assertEquals(source.get(2).title, titleAt(list, 0));
            View row = row(list, 1);
            (type == 0 ? row : row.findViewById(R.id.details)).performClick();
            // Row 1 of the more list is source entry 3.
            assertOpened(more, source.get(3));
        }
    }

    @Test
    public void searchOpensTheFirstTitleContainingTheText() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText search = page(main, HomeFrament.class).requireView().findViewById(R.id.et_search);
        // "斯" is inside 柴可夫斯基 (5th), 李斯特 and 勃拉姆斯 come later.
        search.setText("斯");
        pressEnter(search);
        idle();
        // Even after idling, no start has happened yet; the article opens later, which
        // assertOpened waits for.
        assertNull(shadowOf(main).peekNextStartedActivity());
        // Index 4 is the fifth musician, the first title holding the text.
        assertOpened(main, ArticleModel.getMusicians().get(4));
    }

    @Test
    public void searchTipsOnEmptyTextAndToastsWhenNothingMatches() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText search = page(main, HomeFrament.class).requireView().findViewById(R.id.et_search);
        pressEnter(search);
        // Empty text brings up a QMUI tip dialog rather than a toast.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestSupport.dialogShows("请输入内容"));
        Dialog first = ShadowDialog.getLatestDialog();
        pressEnter(search); // a second tip before the first is gone: both close after a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        search.setText("不存在的名字");
        pressEnter(search);
        // A search with no match shows a toast and starts nothing.
        TestSupport.await(() -> "未查到该音乐家".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void instrumentsShowTwoColumnsOfAlternatingLayoutsAndATapOpensTheArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = page(main, Tab2Frament.class).requireView().findViewById(R.id.list1);
        List<ArticleModel> data = ArticleModel.getInstruments();
        // Two spans, and every instrument appears in the grid.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(data.size(), grid.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // item_one shows the picture above the title, item_two the title above the picture.
            View first = ((ViewGroup) row(grid, i)).getChildAt(0);
            // Four positions are checked, each layout against its own item type.
            assertEquals("position " + i, data.get(i).getItemType() == 1, first instanceof ImageView);
            assertEquals(data.get(i).title, titleAt(grid, i));
        }
        row(grid, 3).performClick();
        assertOpened(main, data.get(3));
    }

    @Test
    public void hallsListATapOpensTheArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(2);
        // Tab 2 is selected first so the pager creates and lays out the halls page before it is
        // looked up.
        idle();
        RecyclerView list = page(main, Tab3Frament.class).requireView().findViewById(R.id.list1);
        List<ArticleModel> data = ArticleModel.getConcertHalls();
        assertEquals(data.size(), list.getAdapter().getItemCount());
        assertEquals(data.get(2).title, titleAt(list, 2));
        row(list, 2).performClick();
        assertOpened(main, data.get(2));
    }

    /** Rule of decoration.GridSpacingItemDecoration, on the three-column grid of MoreActivity. */
    @Test
    public void gridSpacingSplitsTheGapAcrossColumnsAndTopOnlyFromTheSecondRow() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        RecyclerView grid = more.findViewById(R.id.list1);
        RecyclerView.LayoutManager lm = grid.getLayoutManager();
        // 20 dp in px, the spacing the decoration is expected to use.
        int spacing = QMUIDisplayHelper.dp2px(more, 20);
        for (int i = 0; i < 6; i++) {
            View item = row(grid, i);
            int column = i % 3;
            // For column c of 3 with spacing s, left = c·s/3 and right = s − (c+1)·s/3. With s =
            // 60, column 0 gets 0 and 40, column 1 gets 20 and 20, and column 2 gets 40 and 0, so
            // each gap between neighbours adds up to s and the outer edges get none.
            assertEquals("left " + i, column * spacing / 3, lm.getLeftDecorationWidth(item));
            assertEquals("right " + i, spacing - (column + 1) * spacing / 3, lm.getRightDecorationWidth(item));
            // Only rows after the first get a top gap: positions 0 to 2 get 0, and 3 to 5 get the
            // full spacing.
            assertEquals("top " + i, i < 3 ? 0 : spacing, lm.getTopDecorationHeight(item));
        }
        assertEquals(0, lm.getLeftDecorationWidth(row(grid, 0)));
        assertEquals(0, lm.getRightDecorationWidth(row(grid, 2)));
        // The right inset of column 0 plus the left inset of column 1 make one full gap.
        assertEquals(spacing, lm.getRightDecorationWidth(row(grid, 0)) + lm.getLeftDecorationWidth(row(grid, 1)));
    }

    // --- helpers ---

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Returns the first fragment of the type and throws rather than returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    /** Title in the top bar of the page that the pager scrolled into view. */
    private static String shownPageTitle(MainActivity main, QMUIViewPager pager) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            // A page is in view when it is a direct child of the pager and its left edge equals
            // the pager's scroll offset, e.g. page 2 at left 2w while scrollX is 2w.
            if (v != null && v.getParent() == pager && v.getLeft() == pager.getScrollX()) {
                return find(v, QMUITopBarLayout.class).getTopBar().getTitle().toString();
            }
        }
        throw new AssertionError("no page in view");
    }

    /**
     * Depth-first search in child order, checking the view itself first; returns null when nothing
     * matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The item view that the screen's own layout pass placed at an adapter position. */
    private static View row(RecyclerView list, int position) {
        // Idles first so a pending layout pass has placed the items. A position with no laid-out
        // holder fails the assertion.
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item view at " + position, holder);
        return holder.itemView;
    }

    private static String titleAt(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    private static void pressEnter(EditText field) {
        // Only an ACTION_DOWN is sent, so the search must act on key down alone.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static void assertOpened(Activity from, ArticleModel expected) throws Exception {
        // Waits because some starts happen only after more posted work. getNextStartedActivity
        // then consumes the Intent.
        TestSupport.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(expected.title, ((ArticleModel) intent.getSerializableExtra("model")).title);
        // The file path travels as its own extra, besides the model.
        assertEquals(expected.filePath, intent.getStringExtra("filePath"));
    }
}
