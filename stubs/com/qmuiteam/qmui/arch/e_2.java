// Stand-in for QMUI arch's swipe-back activity manager (com.qmuiteam:arch, not served here),
// written from this app's caller (App.onCreate calls e_2.d(this)). It only keeps the activity stack.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class e_2 implements Application.ActivityLifecycleCallbacks {

    private static e_2 instance;
    private final List<Activity> stack = new ArrayList<>();

    private e_2() {
    }

    /** Registers the manager once; it tracks created activities until they are destroyed. */
    public static void d(Application application) {
        if (instance == null) {
            instance = new e_2();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
