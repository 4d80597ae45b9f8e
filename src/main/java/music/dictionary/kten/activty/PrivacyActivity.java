/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by an int extra. The
 * policy is fetched from a server behind a loading dialog. Its text is rendered when the reply
 * succeeds and has content; otherwise, or on error, a bundled asset page is loaded. After any page
 * finishes loading, the WebViewClient calls JavaScript functions in it to insert the company name,
 * the app name and, for one channel, an extra notice.
 */
package music.dictionary.kten.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import music.dictionary.kten.R;
import music.dictionary.kten.base.BaseActivity;
import music.dictionary.kten.entity.ApiConfig;
import music.dictionary.kten.entity.PolicyModel;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * The dialog is dismissed on success, on error and on completion, so a reply followed by
     * completion dismisses it twice.
     */
    private void loadPolicy() {
        showLoadingDialog("加载中...");
        RxHttpFormParam req = RxHttp.postForm(ApiConfig.getPolicy);
        req.add("umengid", "music.dictionary.kten");
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity, so the WebView is only touched on the UI thread.
        req.asClass(PolicyModel.class)
                .to(RxLife.toMain(this)).subscribe(new DefaultObserver<PolicyModel>() {

            @Override
            public void onNext(PolicyModel model) {
                PrivacyActivity.this.dismissDialog();
                // A non-success code, a null obj or an empty privContent all fall through to the
                // bundled asset page.
                if (model.code == PolicyModel.SUCCESSCODE && model.obj != null) {
                    String text = model.obj.privContent;
                    if (!TextUtils.isEmpty(text)) {
                        // Html.fromHtml turns the content into styled text and toString drops the
                        // styling, so the string then loaded as text/html is the decoded text.
                        text = Html.fromHtml(text).toString();
                        PrivacyActivity.this.webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                        return;
                    }
                }
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onError(Throwable t) {
                PrivacyActivity.this.dismissDialog();
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onComplete() {
                PrivacyActivity.this.dismissDialog();
            }
        });
    }

    private void onTopBarBackClick(View v) {
        PrivacyActivity.this.finish();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        // The client is installed before any load starts, so onPageFinished also runs for the
        // first page loaded.
        webView.setWebViewClient(new WebViewClient() {

            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The returned values are ignored, and the calls only take effect if the loaded
                // page defines these functions.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')",
                        new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                String appName =
                        getString(R.string.app_name);
                webView.evaluateJavascript("textModify('"
                                + appName + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                String channel = getString(R.string.channel);
                // The notice is injected only when the channel string resource equals this value.
                if ("vivo".equals(channel)) {
                    String text =
                            "为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。";
                    webView.evaluateJavascript("setNotice('" + text + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
        // Type 0, which includes a missing extra, loads the policy from the server; any other
        // value shows the bundled user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarBackClick(v));
    }
}
