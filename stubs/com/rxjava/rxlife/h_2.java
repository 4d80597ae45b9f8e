// Stand-in for rxlife's entry point (rxlife, not served here), written from this app's callers:
// activty/PrivacyActivity and activty/LauncherActivity call observable.to(h_2.c(this)).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class h_2 {

    private h_2() {
    }

    /** Converts an Observable into an f_2 that delivers on the main thread until owner is destroyed. */
    public static <T> ObservableConverter<T, f_2<T>> c(final LifecycleOwner owner) {
        return upstream -> new f_2<>(upstream, owner);
    }
}
