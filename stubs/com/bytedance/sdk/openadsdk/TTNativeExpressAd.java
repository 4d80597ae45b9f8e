// Stand-in for the ad SDK's TTNativeExpressAd (Pangle / CSJ, com.bytedance.sdk.openadsdk), written
// from this app's callers (ad/AdManager). Not the real SDK: render() gives a coloured banner of the
// accepted size (no wider than the screen) with the word 广告 and a × control that opens the dislike
// dialog set on the ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public class TTNativeExpressAd {

    private final Context context;
    /** Accepted size in dp; 0 means "fill the parent" (width) or a 50 dp strip (height). */
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;
    private int slideIntervalTime;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** Kept only: the placeholder does not rotate. */
    public void setSlideIntervalTime(int intervalMillis) {
        this.slideIntervalTime = intervalMillis;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    /** A few reasons, the last one with second-level options. */
    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Arrays.asList(
                new FilterWord("不感兴趣"),
                new FilterWord("内容重复"),
                new FilterWord("屏蔽", new FilterWord("屏蔽此类广告"), new FilterWord("屏蔽该广告主"))),
                new PersonalizationPrompt());
    }

    /** Builds the placeholder and reports it through onRenderSuccess (width and height in dp). */
    public void render() {
        if (listener == null) {
            return;
        }
        FrameLayout banner = new FrameLayout(context);
        banner.setBackgroundColor(Color.rgb(0xEF, 0x6C, 0x00));
        int width = widthDp > 0 ? Math.min(TTAdNative.dp(context, widthDp),
                context.getResources().getDisplayMetrics().widthPixels) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = TTAdNative.dp(context, heightDp > 0 ? heightDp : 50);
        banner.setLayoutParams(new ViewGroup.LayoutParams(width, height));

        TextView word = TTAdNative.label(context, "广告", 18, Color.TRANSPARENT);
        final View bannerView = banner;
        word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(bannerView, 0);
                }
            }
        });
        banner.addView(word, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView close = TTAdNative.label(context, "×", 16, Color.argb(0x99, 0, 0, 0));
        int pad = TTAdNative.dp(context, 4);
        close.setPadding(pad * 2, 0, pad * 2, 0);
        banner.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                }
            }
        });

        // Reported at once and never fails, and onAdShow is never called; the SDK renders
        // asynchronously, may call onRenderFail and reports onAdShow when the ad is seen.
        listener.onRenderSuccess(banner, widthDp, heightDp);
    }
}
