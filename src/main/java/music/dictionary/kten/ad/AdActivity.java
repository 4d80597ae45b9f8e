/*
 * Base activity that throttles interactive and banner ads and routes ad-close events back to the
 * screen that asked for them. The static fields are shared by all subclasses and by AdFragment:
 * pendingAdOwner names the requesting class and lastAdShownTime throttles maybeShowAds. Events
 * arrive only between onCreate and onDestroy, while the instance is registered with EventBus.
 */
package music.dictionary.kten.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import music.dictionary.kten.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {
    public static boolean adDialogEnabled = true;
    /**
     * 3600000 ms is one hour; lastAdShownTime starts at 0, so the first check in maybeShowAds
     * passes.
     */
    public static long adIntervalMillis = 3600000, lastAdRequestTime = 0, lastAdShownTime = 0;
    public static String pendingAdOwner = null;

    protected boolean adDialogShowing = false;

    private void requestInteractiveAd() {
        // 0: 不展示广告
        if (AdConfig.adMode == 0) return;
        // Set here and cleared only by adDialogClose.
        adDialogShowing = true;
        AdManager mAdManager = AdManager.getInstance();
        mAdManager.setActivity(this);
        mAdManager.loadInteractiveVideoAd();
    }

    private void requestBannerAd(ViewGroup container) {
        AdManager mAdManager = AdManager.getInstance();
        mAdManager.setActivity(this);
        mAdManager.showBannerAd(container);
    }

    /**
     * 广告关闭后触发，可重写
     */
    protected void onAdClosed(){
    }

    protected void maybeShowAds(ViewGroup bannerContainer, ViewGroup interactiveBannerContainer) {
        if (AdConfig.adsRemoved) return;

        if (System.currentTimeMillis() - lastAdShownTime >= AdActivity.adIntervalMillis) {
            // Stamped before requesting, so further calls within the hour do nothing even when a
            // load fails.
            lastAdShownTime = System.currentTimeMillis();
            requestInteractiveAd();
            if (AdConfig.adMode != 0) requestBannerAd(interactiveBannerContainer);
            requestBannerAd(bannerContainer);
        }
    }

    // 广告回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Exact class-name match; clearing the owner means a close reaches one screen, once.
        if (!getClass().getName().equals(pendingAdOwner)) {
            return;
        }
        pendingAdOwner = null;
        onAdClosed();
    }

    // 广告弹窗关闭回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) adDialogShowing = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
