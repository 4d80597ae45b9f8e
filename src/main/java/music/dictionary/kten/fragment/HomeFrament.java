/*
 * Home tab with a two-column grid of the first two musician articles, a list of the first two
 * works, two "more" buttons and a search box. Every way out of this screen has two steps: a click
 * or a search hit stores its target in pendingMoreIndex or selectedArticle and calls
 * requestFullScreenAd. onAdFinished later reads those fields, opens MoreActivity or
 * ArticleDetailActivity, and resets them. Search waits 1.5 s behind a loading dialog, then picks
 * the first musician whose title contains the typed text.
 */
package music.dictionary.kten.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import music.dictionary.kten.R;
import music.dictionary.kten.activty.ArticleDetailActivity;
import music.dictionary.kten.activty.MoreActivity;
import music.dictionary.kten.ad.AdFragment;
import music.dictionary.kten.adapter.Home2Adapter;
import music.dictionary.kten.adapter.HomeAdapter;
import music.dictionary.kten.decoration.GridSpacingItemDecoration;
import music.dictionary.kten.entity.ArticleModel;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.et_search)
    EditText etSearch;


    private HomeAdapter gridAdapter;
    private Home2Adapter detailAdapter;
    /**
     * Full musician list, loaded once in the constructor and read only by searchArticle; the grid
     * gets its own list from a separate call.
     */
    private List<ArticleModel> articles;
    private ArticleModel selectedArticle;
    /**
     * -1 means no more button is pending; 0 and 1 stand for more1 and more2 and are passed
     * straight to MoreActivity.start.
     */
    private int pendingMoreIndex = -1;

    public HomeFrament() {
        articles = ArticleModel.getMusicians();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");
        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 40)));
        // subList(0, 2) shows only the first two items and throws IndexOutOfBoundsException if the
        // list has fewer than two.
        gridAdapter = new HomeAdapter(ArticleModel.getMusicians().subList(0, 2));
        list1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> onGridItemClick(adapter, view, position));

        list2.setLayoutManager(new LinearLayoutManager(context));
        detailAdapter = new Home2Adapter(ArticleModel.getWorks().subList(0, 2));
        list2.setAdapter(detailAdapter);
        // Only taps on the details child view of a row fire the listener below; a tap elsewhere in
        // the row does nothing.
        detailAdapter.addChildClickViewIds(R.id.details);
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> onDetailItemClick(adapter, view, position));
        etSearch.setOnKeyListener((view, keyCode, keyEvent) -> onSearchKey(view, keyCode, keyEvent));
    }

    @OnClick({R.id.more1, R.id.more2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more1:
                pendingMoreIndex = 0;
                break;
            case R.id.more2:
                pendingMoreIndex = 1;
                break;
        }
        requestFullScreenAd();
    }

    @Override
    protected void onAdFinished() {
        // The work is posted to the top bar's message queue so it runs on the UI thread. A pending
        // more index wins over a selected article, and both are cleared afterwards, so one
        // finished ad opens at most one screen.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingMoreIndex != -1) {
                    MoreActivity.start(context, pendingMoreIndex);
                } else if (selectedArticle != null) {
                    ArticleDetailActivity.start(context, selectedArticle);
                }
                pendingMoreIndex = -1;
                selectedArticle = null;
            }
        });
    }

    private void onGridItemClick(BaseQuickAdapter<?, ?> adapter,
                                 View view, int position) {
        selectedArticle = gridAdapter.getItem(position);
        requestFullScreenAd();
    }

    private void onDetailItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedArticle = detailAdapter.getItem(position);
        requestFullScreenAd();
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent keyEvent) {
        // Checking ACTION_DOWN handles Enter once per press rather than for both the down and the
        // up event.
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            final String query = etSearch.getText().toString();
            if (query.isEmpty()) {
                showDelayedDialog(topBar, "请输入内容");
            } else {
                showLoadingDialog("正在查询");
                // query is captured as final, so the delayed task searches the text as it was when
                // Enter was pressed, even if the box is edited during the 1500 ms wait.
                topBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchArticle(query);
                    }
                }, 1500);
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText's own handling of Enter
        // still runs.
        return false;
    }

    /**
     * Uses a case-sensitive substring match through indexOf and keeps only the first hit: for
     * example, the query "ach" matches a title "Bach", and the loop stops there. The loading
     * dialog is dismissed whether or not a match is found.
     */
    private void searchArticle(String query) {
        boolean found = false;
        for (int i = 0; i < articles.size(); i++) {
            if (articles.get(i).title.indexOf(query) != -1) {
                selectedArticle = articles.get(i);
                dismissDialog();
                requestFullScreenAd();
                found = true;
                break;
            }
        }
        if (!found) {
            dismissDialog();
            Toast.makeText(activity, "未查到该音乐家", Toast.LENGTH_SHORT).show();
        }
    }

}
