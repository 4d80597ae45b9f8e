/*
 * Instruments tab showing a two-column grid of all instrument articles. A tap stores the article
 * in selectedArticle and requests a full-screen ad. onAdFinished then opens that article's detail
 * screen on the UI thread and clears the field.
 */
package music.dictionary.kten.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import music.dictionary.kten.R;
import music.dictionary.kten.activty.ArticleDetailActivity;
import music.dictionary.kten.ad.AdFragment;
import music.dictionary.kten.adapter.MultiItemAdapter;
import music.dictionary.kten.decoration.GridSpacingItemDecoration;
import music.dictionary.kten.entity.ArticleModel;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private MultiItemAdapter adapter;
    /**
     * Set by a tap and cleared in onAdFinished; null there means no article is waiting, so nothing
     * opens.
     */
    private ArticleModel selectedArticle;

    public Tab2Frament() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topBar.setTitle("乐器");
        list1.setLayoutManager(new GridLayoutManager(context, 2));
        // Both spacing values are 0 dp here, unlike the 40 dp used on the home grid.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 0)));
        adapter = new MultiItemAdapter(ArticleModel.getInstruments());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    @Override
    protected void onAdFinished() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null) {
                    ArticleDetailActivity.start(context, selectedArticle);
                }
                selectedArticle = null;
            }
        });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // The position indexes the full instruments list that the adapter was built with, so
        // getItem returns the tapped article.
        selectedArticle = adapter.getItem(position);
        requestFullScreenAd();
    }
}
