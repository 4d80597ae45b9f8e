// Stand-in for the ad SDK's CSJSplashAd (Pangle / CSJ, com.bytedance.sdk.openadsdk), written from
// this app's callers (activty/LauncherActivity). Not the real SDK: the splash is a coloured panel
// with the word 广告 and a 跳过 control; it closes on 跳过 or after a 3 s countdown.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CSJSplashAd {

    /** Close types passed to onSplashAdClose by this stand-in. */
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_COUNTDOWN = 2;
    static final long COUNTDOWN_MILLIS = 3000;

    private SplashAdListener listener;
    private boolean shown;
    private boolean closed;

    CSJSplashAd() {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the placeholder to the container. onSplashAdShow and the countdown are posted on the
     * view, so a listener set right after this call receives them.
     */
    public void showSplashView(ViewGroup container) {
        if (container == null || shown) {
            return;
        }
        shown = true;
        final Runnable countdownOver = new Runnable() {
            @Override
            public void run() {
                close(CLOSE_COUNTDOWN);
            }
        };
        final FrameLayout panel = TTAdNative.panel(container.getContext(), Color.rgb(0x3F, 0x51, 0xB5),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && !closed) {
                            listener.onSplashAdClick(CSJSplashAd.this);
                        }
                    }
                }, "跳过", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.removeCallbacks(countdownOver);
                        close(CLOSE_SKIP);
                    }
                });

        container.addView(panel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        panel.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !closed) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
            }
        });
        panel.postDelayed(countdownOver, COUNTDOWN_MILLIS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
