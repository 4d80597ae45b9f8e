// Stand-in for the ad SDK's TTAdNative (Pangle / CSJ, com.bytedance.sdk.openadsdk), written from
// this app's callers (ad/AdManager, activty/LauncherActivity). Not the real SDK: each load serves
// one plain placeholder ad (no network) when the slot has a code id, else reports an error.
// Callbacks arrive on the main thread, posted, as an SDK delivers them.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    /** Stand-in error: the slot has no code id, so there is no ad to serve. */
    static final int ERROR_NO_CODE_ID = -1;
    static final String ERROR_NO_CODE_ID_MSG = "no ad: empty code id";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private static boolean hasCodeId(AdSlot slot) {
        return slot != null && !TextUtils.isEmpty(slot.codeId);
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    /** The timeout is not needed: the placeholder is there at once. */
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        if (listener == null) {
            return;
        }
        // The timeout is ignored here; the SDK calls onSplashLoadFail when loading takes longer
        // than it.
        post(new Runnable() {
            @Override
            public void run() {
                if (!hasCodeId(slot)) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG));
                    return;
                }
                CSJSplashAd ad = new CSJSplashAd();
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!hasCodeId(slot)) {
                    listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                listener.onFullScreenVideoAdLoad(ad);
                // Reported as cached at once, whereas the SDK reports caching only after the video
                // has downloaded.
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!hasCodeId(slot)) {
                    listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
                    return;
                }
                int count = Math.max(1, slot.adCount);
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /** A readable label for the placeholder views: white text on a solid colour. */
    static TextView label(Context context, String text, float textSizeSp, int backgroundColor) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(textSizeSp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(backgroundColor);
        return tv;
    }

    /**
     * A full-size placeholder: the word 广告 on a solid colour, and a control (跳过, 关闭) in the top
     * corner.
     */
    static FrameLayout panel(Context context, int color, View.OnClickListener onWord, String control,
                             View.OnClickListener onControl) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(color);
        TextView word = label(context, "广告", 32, Color.TRANSPARENT);
        word.setOnClickListener(onWord);
        panel.addView(word, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView corner = label(context, control, 14, Color.argb(0x99, 0, 0, 0));
        int pad = dp(context, 8);
        corner.setPadding(pad * 2, pad, pad * 2, pad);
        FrameLayout.LayoutParams cornerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        cornerParams.setMargins(pad * 2, pad * 4, pad * 2, 0);
        corner.setOnClickListener(onControl);
        panel.addView(corner, cornerParams);
        return panel;
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
