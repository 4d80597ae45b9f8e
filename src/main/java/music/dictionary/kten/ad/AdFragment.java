/*
 * Fragment counterpart of AdActivity that asks for a full-screen ad and calls onAdFinished once
 * the ad closes or is skipped. requestFullScreenAd records this class as pendingAdOwner; the
 * matching AdCloseEvent, received while registered with EventBus, clears it and fires the
 * callback.
 */
package music.dictionary.kten.ad;

import android.os.Bundle;

import music.dictionary.kten.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    private boolean adDialogShowing = false;

    // 广告回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (!getClass().getName().equals(AdActivity.pendingAdOwner)) {
            return;
        }
        AdActivity.pendingAdOwner = null;
        onAdFinished();
    }

    // 广告弹窗关闭回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 广告关闭或无需展示广告时触发，可重写
     */
    protected void onAdFinished() {
    }

    /**
     * With ads removed, or adMode other than 2, onAdFinished runs at once without touching
     * AdManager.
     */
    protected void requestFullScreenAd() {
        if (AdConfig.adsRemoved) {
            onAdFinished();
            return;
        }
        // Set before prompting so that the AdCloseEvent promptForAd posts straight away when ads
        // are off already finds this owner.
        AdActivity.pendingAdOwner = getClass().getName();
        // 2: 弹窗视频广告模式
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            adManager.promptForAd();
            return;
        }
        onAdFinished();
    }
}
