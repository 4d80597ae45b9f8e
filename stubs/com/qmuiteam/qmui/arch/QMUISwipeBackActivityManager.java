// Stand-in for QMUI arch's swipe-back activity manager (com.qmuiteam:arch, not served here),
// written from this app's caller (App.onCreate calls QMUISwipeBackActivityManager.init(this)). No screen here swipes back,
// so it only keeps the application it was started with.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private static Application application;

    private QMUISwipeBackActivityManager() {
    }

    /** Starts the manager for this application. */
    public static void init(Application app) {
        // Only stores the application; QMUI's manager also tracks the activities for swipe-back.
        application = app;
    }
}
