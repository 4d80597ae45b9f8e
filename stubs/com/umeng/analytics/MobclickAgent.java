// Stand-in for Umeng's MobclickAgent (Umeng analytics, not served here), written from this app's
// caller: activty/LauncherActivity calls setPageCollectionMode(PageMode.AUTO). It only keeps the mode.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
