/*
 * Sets up process-wide state at startup: multidex in attachBaseContext, then in onCreate the
 * static instance, LitePal, QMUI swipe-back tracking, the HTTP client and a UMeng
 * pre-initialisation. getInstance returns null until onCreate has run.
 */
package music.dictionary.kten;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import music.dictionary.kten.ad.AdConfig;
import music.dictionary.kten.util.HttpInitializer;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        g.c.a.a.a(true);

        LitePal.initialize(this);

        QMUISwipeBackActivityManager.init(this);

        HttpInitializer.initHttp(this);
        // Only preInit runs here; the full UMConfigure.init happens in LauncherActivity, and only
        // when ads stay on.
        UMConfigure.preInit(this, AdConfig.appId, getString(R.string.channel));
    }


}
