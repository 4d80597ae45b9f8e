// Stand-in for LitePal (not served here), written from this app's caller: App.onCreate calls
// LitePal.initialize(this). No database is opened; the app never reads or writes through LitePal.
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context context;

    private LitePal() {
    }

    /** Keeps the application context. */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
