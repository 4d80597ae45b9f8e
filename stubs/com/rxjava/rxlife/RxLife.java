// Stand-in for rxlife's entry point (rxlife, not served here), written from this app's callers:
// activty/PrivacyActivity and activty/LauncherActivity call observable.to(RxLife.toMain(this)).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** Converts an Observable into an ObservableLife that delivers on the main thread until owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(final LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
