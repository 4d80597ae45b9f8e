// Stand-in for NiceVideoPlayer's player manager (NiceVideoPlayer, not served here), written from this
// app's caller: activty/SimplePlayer.onDestroy calls f_2.a().b().
package com.xiao.nicevideoplayer;

public final class f_2 {

    private static final f_2 INSTANCE = new f_2();

    /** The player started last; set by NiceVideoPlayer.start(). */
    NiceVideoPlayer current;

    private f_2() {
    }

    /** The manager. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) {
            current.c();
            current = null;
        }
    }
}
