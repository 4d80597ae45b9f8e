// Stand-in for NiceVideoPlayer's player manager (NiceVideoPlayer, not served here), written from this
// app's caller: activty/SimplePlayer.onDestroy calls NiceVideoPlayerManager.instance().releaseNiceVideoPlayer().
package com.xiao.nicevideoplayer;

public final class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    /** The player started last; set by NiceVideoPlayer.start(). */
    NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    /** The manager. */
    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    /** Releases the current player. */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            // Unlike the library's release, no media player is freed.
            current.exitFullScreen();
            current = null;
        }
    }
}
