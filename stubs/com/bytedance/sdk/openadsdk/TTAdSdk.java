// Stand-in for the ad SDK's TTAdSdk (Pangle / CSJ, com.bytedance.sdk.openadsdk), written from this
// app's callers (ad/AdSdkHelper, activty/LauncherActivity). Not the real SDK: no network, no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean initSuccess;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Keeps the config, marks the SDK initialised and reports success on the main thread. */
    public static void init(Context context, TTAdConfig adConfig, final InitCallback callback) {
        config = adConfig;
        // Always succeeds and never calls fail(), unlike the SDK, whose init can fail.
        initSuccess = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.success();
                }
            });
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** Never null. */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Replaces the data string of the kept config (or keeps the given config if none yet). */
    public static void updateAdConfig(TTAdConfig adConfig) {
        if (adConfig == null) {
            return;
        }
        if (config == null) {
            config = adConfig;
        } else {
            config.data = adConfig.data;
        }
    }
}
