package music.dictionary.kten.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import music.dictionary.kten.R;
import music.dictionary.kten.view.ProgressWebView;

/**
 * Binds the top bar, web view and banner container of ArticleDetailActivity by id; each lookup
 * receives the field name and the expected class, so a missing or mistyped view can be reported by
 * name.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Nothing is released here, so the bound fields keep their views.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
