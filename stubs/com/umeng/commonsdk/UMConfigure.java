// Stand-in for Umeng's analytics configuration (Umeng common SDK, not served here), written from
// this app's callers: App.onCreate (preInit) and activty/LauncherActivity (init, DEVICE_TYPE_PHONE).
// Nothing is sent anywhere; the calls only record their arguments.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }
}
