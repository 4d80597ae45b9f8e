// Stand-in for the ad SDK's TTAdManager (Pangle / CSJ, com.bytedance.sdk.openadsdk), written from
// this app's callers (ad/AdManager, ad/AdSdkHelper, activty/LauncherActivity). Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
