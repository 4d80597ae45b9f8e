/*
 * Shows a "more" screen whose content depends on an int extra. Type 0 shows musicians in a
 * three-column grid, and type 1 shows works in a vertical list with a details button. Both
 * adapters draw from ArticleModel lists loaded once per instance. A tap stores the chosen item in
 * selectedArticle and then opens ArticleDetailActivity with it. Banner ads are requested after the
 * list is set up, whatever the type.
 */
package music.dictionary.kten.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import music.dictionary.kten.R;
import music.dictionary.kten.ad.AdActivity;
import music.dictionary.kten.adapter.Home2Adapter;
import music.dictionary.kten.adapter.HomeAdapter;
import music.dictionary.kten.decoration.GridSpacingItemDecoration;
import music.dictionary.kten.entity.ArticleModel;

public class MoreActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private HomeAdapter gridAdapter;

    /**
     * Both lists are fetched when the fields are initialised, so they exist before initData runs,
     * though only one of them is shown per launch.
     */
    private List<ArticleModel> gridData = ArticleModel.getMusicians();
    private List<ArticleModel> listData = ArticleModel.getWorks();

    /**
     * Both click paths write this field, and it holds the most recently tapped item; no shown code
     * clears it.
     */
    private ArticleModel selectedArticle;

    private Home2Adapter listAdapter;

    private void onTopBarBackClick(View v) {
        MoreActivity.this.finish();
    }

    /**
     * This is registered only in the type-1 branch after listAdapter is assigned, so listAdapter
     * is set whenever it runs.
     */
    private void onArticleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedArticle = listAdapter.getItem(position);
        ArticleDetailActivity.start(MoreActivity.this.context, selectedArticle);
    }

    /**
     * Any int can be sent, but initData handles only 0 and 1, and a missing extra reads as 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarBackClick(v));
        int type = getIntent().getIntExtra("type", 0);
        // Any other type leaves the title, layout manager and adapter unset, so the list stays
        // empty, but ads are still requested below.
        switch (type) {
            case 0: {
                topBar.setTitle("更多音乐家");
                list1.setLayoutManager(new GridLayoutManager(MoreActivity.this.context, 3));
                // Spacing is passed through dp2px with 20 for both values, for the three columns.
                list1.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(MoreActivity.this.context, 20), QMUIDisplayHelper.dp2px(
                        MoreActivity.this.context, 20)));
                // subList(2, size) skips the first two musicians, so a list of 10 shows indices 2
                // to 9, which is eight items; a list shorter than two makes subList throw.
                gridAdapter = new HomeAdapter(gridData.subList(2, gridData.size()));
                list1.setAdapter(gridAdapter);
                gridAdapter.setOnItemClickListener(
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(
                                    BaseQuickAdapter<?, ?> adapter,
                                    View view,
                                    int position) {
                                selectedArticle =
                                                gridAdapter.getItem(position);
                                ArticleDetailActivity.start(
                                        MoreActivity.this.context, selectedArticle);
                            }
                        });
                break;
            }

            case 1: {
                topBar.setTitle("更多名作");
                list1.setLayoutManager(new LinearLayoutManager(MoreActivity.this.context));
                listAdapter = new Home2Adapter(listData.subList(2, listData.size()));
                list1.setAdapter(listAdapter);
                // Only taps on the details child view reach the listener; no item click listener
                // is set, so tapping elsewhere on a row does nothing.
                listAdapter.addChildClickViewIds(R.id.details);
                listAdapter.setOnItemChildClickListener((a, v, position) -> onArticleItemClick(a, v, position));
                break;
            }
        }
        maybeShowAds(bannerView, bannerView2);
    }
}
