// Stand-in for pickmedialib's PickMediaParams (pickmedialib, not served here), written from this
// app's callers fragment/Tab4Fragment and fragment/TestFragment (picture, video, audio, max, requestCode).
package com.quexin.pickmedialib;

public class PickMediaParams {

    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    public PickMediaParams picture() {
        mimeType = "image/*";
        return this;
    }

    public PickMediaParams video() {
        mimeType = "video/*";
        return this;
    }

    public PickMediaParams audio() {
        mimeType = "audio/*";
        return this;
    }

    /** Most items the user may pick (more than 1 allows multiple selection). */
    public PickMediaParams max(int count) {
        max = count;
        return this;
    }

    /** Returned unchanged in PickMediaResult.getRequestCode(). */
    public PickMediaParams requestCode(int code) {
        requestCode = code;
        return this;
    }
}
