// Stand-in for NiceVideoPlayer's player view (NiceVideoPlayer, not served here), written from this
// app's callers: activty/SimplePlayer and its layout (setPlayerType, setUp, setController, start, isFullScreen, exitFullScreen).
// It plays nothing: it hosts the controller and can go full screen.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private TxVideoPlayerController controller;
    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is decoded here, so the player type is not used. */
    public void setPlayerType(int type) {
    }

    /** Sets the video url and request headers; with nothing played, neither is used. */
    public void setUp(String videoUrl, Map<String, String> requestHeaders) {
    }

    public void setController(TxVideoPlayerController newController) {
        if (controller != null) {
            removeView(controller);
            controller.player = null;
        }
        controller = newController;
        if (controller != null) {
            controller.player = this;
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Becomes the manager's current player (nothing is played). */
    public void start() {
        if (NiceVideoPlayerManager.instance().current != this) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            NiceVideoPlayerManager.instance().current = this;
        }
    }

    /** Whether the player is in full screen. */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Leaves full screen; false if it was not in full screen. */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        // The library also shows the action bar again and turns back to portrait here.
        ViewGroup content = (ViewGroup) getParent();
        if (content != null) {
            content.removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        normalParent = null;
        normalParams = null;
        fullScreen = false;
        return true;
    }

    /** Moves the player over the whole activity content (used by the controller's 全屏 control). */
    void enterFullScreen() {
        // Unlike the library's, this neither hides the action bar nor turns the activity to
        // landscape.
        if (fullScreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) getParent();
        if (content != null && parent != null && parent != content) {
            normalParent = parent;
            normalIndex = parent.indexOfChild(this);
            normalParams = getLayoutParams();
            parent.removeView(this);
            content.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        fullScreen = true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
