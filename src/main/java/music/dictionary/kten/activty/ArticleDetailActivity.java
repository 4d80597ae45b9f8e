/*
 * Displays one article read from an asset file. initData takes the model and the file path from
 * the intent, cleans the HTML on a worker thread and loads the result into a web view, with a
 * banner ad area below. start is the entry point that fills both extras. The loading dialog opened
 * in loadArticleContent is closed on the main thread in both the success branch and the failure
 * branch.
 */
package music.dictionary.kten.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import music.dictionary.kten.R;
import music.dictionary.kten.ad.AdActivity;
import music.dictionary.kten.entity.ArticleModel;
import music.dictionary.kten.util.AssetReader;
import music.dictionary.kten.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addRightImageButton(R.mipmap.icon_back_white, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Requires the "model" extra; start always supplies it, so open this screen through
        // start.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        // The file path comes from a separate extra that start copies from model.filePath.
        String content = AssetReader.readAssetFile(getIntent().getStringExtra("filePath"));
        // The result is discarded, and start never sets "type", so this call has no effect.
        getIntent().getIntExtra("type", 0);
        loadArticleContent(content);
        maybeShowAds(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * Parsing and editing run on a new plain thread so the UI stays responsive; the web view and
     * the dialogs are touched only inside Runnables posted through topBar, which run on the main
     * thread.
     */
    private void loadArticleContent(String content) {
        showLoadingDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(content);
                    // Collected before the removals below, so images inside removed blocks are
                    // still in this list; editing them has no visible effect because they are no
                    // longer in the document.
                    ArrayList<Element> imgs = document.getElementsByTag("img");
                    document.getElementsByClass("article_dianzhan font14").remove();
                    document.getElementsByClass("qzoneinfo c666 font14").remove();
                    document.getElementsByClass("topbg bdcolor").remove();
                    for (Element img : imgs) {
                        img.removeAttr("style");
                        // 图片按宽度自适应
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    // Removing href leaves the link text in place but gives it nothing to follow
                    // when tapped.
                    ArrayList<Element> aTags = document.getElementsByTag("a");
                    for (Element a : aTags) {
                        a.removeAttr("href");
                    }
                    Elements relativeLinks = document.getElementsByClass("reply-read");
                    if (relativeLinks != null) {
                        relativeLinks.remove();
                    }
                    final String html = document.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // With a null base URL, relative resource paths in the article have no
                            // site to resolve against.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    // Any exception during parsing ends in a retry hint, and the web view stays
                    // empty.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            showDelayedDialog(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Puts the serializable model and its filePath in separate extras; initData reads both, so
     * callers must pass a model whose filePath names a readable asset.
     */
    public static void start(final Context context, final ArticleModel model) {

                        Intent i = new Intent(context, ArticleDetailActivity.class);
                        i.putExtra("model", model);
                        i.putExtra("filePath", model.filePath);
                        context.startActivity(i);

    }


}
