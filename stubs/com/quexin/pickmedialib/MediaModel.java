// Stand-in for pickmedialib's MediaModel (pickmedialib, not served here), written from this app's
// caller fragment/TestFragment (getPath()). The path is the picked content Uri as a string.
package com.quexin.pickmedialib;

public class MediaModel {

    private final String path;

    MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
