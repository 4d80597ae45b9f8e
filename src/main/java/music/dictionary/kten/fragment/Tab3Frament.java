/*
 * Halls tab showing a vertical list of all concert hall articles. A tap stores the article and
 * requests a full-screen ad. onAdFinished then opens the article's detail screen from a task
 * posted to the top bar and clears the stored article.
 */
package music.dictionary.kten.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import music.dictionary.kten.R;
import music.dictionary.kten.activty.ArticleDetailActivity;
import music.dictionary.kten.ad.AdFragment;
import music.dictionary.kten.adapter.ArticleAdapter;
import music.dictionary.kten.entity.ArticleModel;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private ArticleAdapter adapter;
    private ArticleModel selectedArticle;

    public Tab3Frament() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topBar.setTitle("殿堂");
        list1.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter(ArticleModel.getConcertHalls());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    @Override
    protected void onAdFinished() {
        // Posting runs the start on the UI thread's queue. Clearing selectedArticle afterwards
        // keeps a later ad from reopening the same article.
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
        // The item is read through the adapter field rather than the baseAdapter argument; both
        // are the same adapter, since the listener is set on it.
        selectedArticle = adapter.getItem(position);
        requestFullScreenAd();
    }
}
