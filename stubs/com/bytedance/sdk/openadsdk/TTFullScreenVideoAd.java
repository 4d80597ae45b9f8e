// Stand-in for the ad SDK's TTFullScreenVideoAd (Pangle / CSJ, com.bytedance.sdk.openadsdk),
// written from this app's callers (ad/AdManager). Not the real SDK: no video; showing it opens a
// plain full-screen Dialog with the word 广告 and a 关闭 control.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

public class TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad once; onAdShow when the dialog shows, onAdClose when it is closed (关闭 or back). */
    public void showFullScreenVideoAd(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.setContentView(TTAdNative.panel(activity, Color.rgb(0x00, 0x79, 0x6B),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAdVideoBarClick();
                        }
                    }
                }, "关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing never calls onSkippedVideo or onVideoComplete, which the SDK
                        // reports for a skipped or finished video.
                        dialog.dismiss();
                    }
                }));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        dialog.show();
    }
}
