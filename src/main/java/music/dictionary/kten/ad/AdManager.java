/*
 * Lazily created singleton that loads and shows ads through the SDK's TTAdNative: banner express
 * ads into a container, interactive full-screen videos, and a prompt dialog leading to a
 * full-screen video. Callers set the activity first, since every show and dialog uses the stored
 * one. Ad ends are reported by posting AdCloseEvent or AdDialogCloseEvent on EventBus, which
 * AdActivity and AdFragment match against pendingAdOwner. fullScreenAd holds a preloaded video:
 * after a close, a silent load refills it for the next prompt.
 */
package music.dictionary.kten.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import music.dictionary.kten.App;
import music.dictionary.kten.R;

import org.greenrobot.eventbus.EventBus;

public class AdManager {
    private static AdManager instance = null;

    /**
     * getInstance retries creation whenever this is null.
     */
    private TTAdNative adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
    /**
     * Overwritten by each setActivity, so the latest caller's activity is used for every later
     * show.
     */
    private Activity activity;
    /**
     * Filled only by loadFullScreenAd(false) and cleared after it is shown and closed.
     */
    private TTFullScreenVideoAd fullScreenAd;

    private AdManager() {
    }


    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        // Retried on every call while null, so a null from the first attempt is replaced once
        // creation succeeds.
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    /**
     * Shows the cached video if present; otherwise loads one with auto = true, which shows it on
     * arrival or posts AdCloseEvent on failure.
     */
    private void showFullScreenAd() {
        if (fullScreenAd == null) {
            loadFullScreenAd(true);
        } else {
            // The listener is attached here rather than at load time, because ads cached by
            // loadFullScreenAd(false) arrive without one.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Cleared before the close event and reload so a shown ad is not reused; the
                    // reload then caches a fresh one.
                    fullScreenAd = null;
                    postAdCloseEvent();
                    loadFullScreenAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Loads the interactive video with a 500 × 500 express size and orientation value 1 and shows
     * it as soon as it loads; when the SDK or ads are off it posts AdDialogCloseEvent instead.
     */
    public void loadInteractiveVideoAd() {
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsRemoved) {
            postAdDialogCloseEvent();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInteractiveVideoSlotId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Shown without an interaction listener, so closing this ad posts no AdCloseEvent.
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * auto = true shows the ad on arrival and reports failure with AdCloseEvent; auto = false only
     * caches it in fullScreenAd for a later showFullScreenAd.
     */
    public void loadFullScreenAd(boolean auto) {
        if (adNative == null) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenVideoSlotId())
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // Only a load meant for display reports failure, so a failed background preload
                // never ends a pending ad flow.
                if (auto) postAdCloseEvent();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!auto) {
                    fullScreenAd = ad;
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("广告TAG", "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("广告TAG", "Callback --> FullVideoAd close");
                        postAdCloseEvent();
                        // After showing a freshly loaded ad, the next one is preloaded silently;
                        // fullScreenAd was never set on this path, so nothing needs clearing.
                        loadFullScreenAd(false);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("广告TAG", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Returns this so calls can be chained.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Requests up to three banner ads at 600 × 90 and renders only the first; its view goes into
     * container only after render succeeds.
     */
    public void showBannerAd(final ViewGroup container) {
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsRemoved) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerSlotId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(600, 90)
                .build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    return;
                }

                TTNativeExpressAd ad = list.get(0);
                // Slide interval of 3000 ms, i.e. 3 seconds.
                ad.setSlideIntervalTime(3000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (container != null) {
                            // The old banner is removed first so repeated calls on the same
                            // container keep a single ad view.
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });

                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                // The custom dialog is attached only when the SDK supplies at least one filter
                // word.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                    dislikeDialog.setFilterListener(new DislikeDialog.FilterWordListener() {
                        @Override
                        public void onFilterSelected(FilterWord filterWord) {
                            // Choosing any reason removes the banner from its container.
                            container.removeAllViews();
                        }
                    });
                    dislikeDialog.setDismissListener(new DislikeDialog.DismissListener() {
                    });
                    ad.setDislikeDialog(dislikeDialog);
                }

                // Listeners and the dislike dialog are set before render so its callbacks find
                // them.
                ad.render();
            }
        });
    }

    /**
     * Asks the user before showing a full-screen video; when the SDK or ads are off, or the prompt
     * was already accepted, it posts AdCloseEvent straight away so the caller's onAdFinished still
     * runs.
     */
    public void promptForAd() {
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsRemoved || !AdActivity.adDialogEnabled) {
            postAdCloseEvent();
            return;
        }
        // Not cancelable, so the dialog closes only through one of its two buttons.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("观看广告可以解锁所有功能哦！")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false)
                .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {     //设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {     //点击确定按钮后执行操作
                        // Accepting turns the prompt off for the rest of the process, since
                        // nothing in these classes sets adDialogEnabled back to true.
                        AdActivity.adDialogEnabled = false;
                        showFullScreenAd();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {     //设置取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel posts no AdCloseEvent, so the requester's pendingAdOwner stays
                        // set and onAdFinished does not run.
                        dialog.cancel();
                    }
                }).create();            //创建AlertDialog对象
        alertDialog.show();                    //显示对话框
    }
}
