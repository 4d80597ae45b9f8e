// Stand-in for QMUI arch's swipe-back activity manager (com.qmuiteam:arch, not served here),
// written from this app's caller (App.onCreate calls e_2.d(this)). No screen here swipes back,
// so it only keeps the application it was started with.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class e_2 {

    private static Application application;

    private e_2() {
    }

    /** Starts the manager for this application. */
    public static void d(Application app) {
        application = app;
    }
}
