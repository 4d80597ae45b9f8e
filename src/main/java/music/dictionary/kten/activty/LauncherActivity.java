/*
 * Runs the splash flow before the main screen: it fetches ad settings from the server, stores them
 * in static AdConfig and AdActivity fields, and then either shows a splash ad or goes straight to
 * MainActivity. Control moves from initData to fetchAdConfig or fetchAdConfigFallback, each
 * retrying itself on network errors, then to scheduleAdFlow, then after 500 ms to initAds, then to
 * loadSplashAd. Ads being off, SDK init failure, splash load or render failure, and the splash ad
 * closing all lead to navigateToMain, which starts MainActivity and finishes this screen.
 */
package music.dictionary.kten.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;

import music.dictionary.kten.MainActivity;
import music.dictionary.kten.R;
import music.dictionary.kten.ad.AdActivity;
import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.ad.AdScreenUtils;
import music.dictionary.kten.ad.AdSdkHelper;
import music.dictionary.kten.base.BaseActivity;
import music.dictionary.kten.entity.AdConfigModel;
import music.dictionary.kten.entity.ApiConfig;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    /**
     * Shared by both fetch methods; it starts at 1 and each network error adds 1, so errors at
     * counts 1 and 2 retry and the error at count 3 moves on with whatever AdConfig already holds,
     * giving at most three attempts.
     */
    private int retryCount = 1;

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // 避免从桌面启动程序后，会重新实例化入口类的activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning here skips the static resets and the config fetch below.
            finish();
            return;
        }

        // 在这里重置广告请求时间和成功展示广告时间
        AdActivity.lastAdRequestTime = 0;
        AdActivity.lastAdShownTime = 0;
        AdActivity.adDialogEnabled = true;
        // The fallback path runs when the app id is "1" or no feed slot id is set, because it
        // loads those ids from the server before the ad flow needs them.
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getFeedSlotId())) {
            fetchAdConfigFallback();
        } else {
            fetchAdConfig();
        }
    }

    private void fetchAdConfig() {
        RxHttpFormParam params = RxHttp.postForm(ApiConfig.queryConfigByKey);
        // The server is queried by the current app id, so this path relies on an id already being
        // set.
        params.add("key", AdConfig.getAppId());
        params.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel data) {
                // A non-success code or a missing obj map leaves only closeAd to decide; the ad
                // mode and the interval keep their previous values.
                if (data.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = data.getObj();
                    if (obj != null) {
                        String status = obj.get("status");
                        // Status "0" together with the channel's entry equal to "1.2" removes ads
                        // whatever closeAd says.
                        if ("0".equals(status) && "1.2".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.adsRemoved = true;
                        } else {
                            String channel = getString(R.string.channel);
                            // A closeAd of -1 defers to the channel's entry; otherwise the two
                            // named channels use closeAd == 1 and all others use the channel's
                            // entry. Example: entry "1.2" and closeAd 0 give false for one of the
                            // two named channels and true for any other channel.
                            AdConfig.adsRemoved = data.getCloseAd() == -1 ? "1.2".equalsIgnoreCase(obj.get(getString(R.string.channel))) : (("huawei".equals(channel) || "vivo".equals(channel)) ? (data.getCloseAd() == 1) :
                                    "1.2".equalsIgnoreCase(obj.get(getString(R.string.channel))));
                        }
                        // Later steps override this in order: status "0" sets 0, then a level of
                        // "1" or "2" wins over both. For example, vacation 2, status "0" and level
                        // "1" end at mode 1.
                        AdConfig.adMode = data.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.adMode = 0;
                        }

                        String level = obj.get("meizu");
                        if ("1".equals(level)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(level)) {
                            AdConfig.adMode = 2;
                        }

                        level = obj.get("baidu");
                        if (!TextUtils.isEmpty(level)) {
                            try {
                                // The value is in minutes: "5" becomes 5 * 60 * 1000 = 300000 ms.
                                // A value that is not a number leaves the interval unchanged.
                                AdActivity.adIntervalMillis = Integer.parseInt(level) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adsRemoved = data.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adsRemoved = data.getCloseAd() == 1;
                }
                // Reached for every response, failure codes included, so the flow continues even
                // when the server declines.
                scheduleAdFlow();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    scheduleAdFlow();
                } else {
                    retryCount += 1;
                    fetchAdConfig();
                }
            }
        });
    }

    private void initStatistics() {
        // Completes the UMeng setup begun by preInit in App; it is reached only on the path where
        // ads stay on.
        UMConfigure.init(this, AdConfig.appId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAds() {
        if (AdConfig.adsRemoved) {
            navigateToMain();
        } else {
            initStatistics();
            Log.i("广告TAG", "开始初始化");
            // When the SDK is already initialised the splash loads at once; otherwise loadSplashAd
            // waits for the success callback of AdSdkHelper.init.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkHelper.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init also marks ads removed, so MainActivity.setupBanner
                        // then requests no ads.
                        AdConfig.adsRemoved = true;
                        navigateToMain();
                    }
                });
            }
        }
    }


    /**
     * 加载开屏广告，加载或渲染失败时直接进入主页
     */
    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int width = AdScreenUtils.getScreenWidth(this);
        int height = AdScreenUtils.getScreenHeight(this);
        float dpWidth = AdScreenUtils.getExpressWidthDp(this);
        float dpHeight = AdScreenUtils.getExpressHeightDp(this, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFeedSlotId())
                .setExpressViewAcceptedSize(dpWidth, dpHeight)//单位为dp
                .setImageAcceptedSize(width, height)//单位px
                .build();
        // The last argument, 3500, is passed as the load timeout in milliseconds.
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                navigateToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                navigateToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView 添加到ViewGroup中
                ad.showSplashView(mSplashContainer);
                //设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }


                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Every close type leads to the main screen.
                        navigateToMain();
                    }
                });
            }
        }, 3500);
    }


    /**
     * Fetches settings under the fixed package key and, unlike fetchAdConfig, also stores the app
     * id and five ad slot ids from the response, then applies the closeAd, mode and interval rules
     * of fetchAdConfig without its first status check.
     */
    private void fetchAdConfigFallback() {
        RxHttpFormParam params = RxHttp.postForm(ApiConfig.queryConfigByKey);
        params.add("key", "music.dictionary.kten");
        params.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel data) {
                if (data.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = data.getObj();
                    if (obj != null) {
                        // A key absent from obj passes null to its setter; if the feed slot id
                        // ends up empty, scheduleAdFlow turns ads off.
                        AdConfig.setAppId(obj.get("appName"));
                        AdConfig.setFeedSlotId(obj.get("huawei"));
                        AdConfig.setFullScreenVideoSlotId(obj.get("vivo"));
                        AdConfig.setInteractiveVideoSlotId(obj.get("xiaomi"));
                        AdConfig.setBannerSlotId(obj.get("oppo"));
                        AdConfig.setUnusedSlotId(obj.get("three"));
                        String channel = getString(R.string.channel);
                        AdConfig.adsRemoved = data.getCloseAd() == -1 ? "1.2".equalsIgnoreCase(obj.get(getString(R.string.channel))) : (("huawei".equals(channel) || "vivo".equals(channel)) ? (data.getCloseAd() == 1) :
                                "1.2".equalsIgnoreCase(obj.get(getString(R.string.channel))));
                        AdConfig.adMode = data.getVacation();

                        if ("0".equals(obj.get("status"))) {
                            AdConfig.adMode = 0;
                        }

                        String level = obj.get("meizu");
                        if ("1".equals(level)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(level)) {
                            AdConfig.adMode = 2;
                        }

                        level = obj.get("baidu");
                        if (!TextUtils.isEmpty(level)) {
                            try {
                                AdActivity.adIntervalMillis = Integer.parseInt(level) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adsRemoved = data.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adsRemoved = data.getCloseAd() == 1;
                }
                scheduleAdFlow();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    scheduleAdFlow();
                } else {
                    retryCount += 1;
                    fetchAdConfigFallback();
                }
            }
        });
    }

    /**
     * An empty feed slot id forces ads off, since no splash slot can be requested without it. The
     * Handler is created on the main thread where the RxLife callbacks arrive, so initAds runs
     * there 500 ms later.
     */
    private void scheduleAdFlow() {
        if (TextUtils.isEmpty(AdConfig.getFeedSlotId())) {
            AdConfig.adsRemoved = true;
        }
        new Handler().postDelayed(() -> {
            initAds();
        }, 500);
    }

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Clears the splash ad view out of the container before the screen closes.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }


    @Override
    public void finish() {
        super.finish();
        // Applies to every finish, including the early one in initData, so the screen disappears
        // with no exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

}
