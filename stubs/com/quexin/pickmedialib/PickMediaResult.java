// Stand-in for pickmedialib's PickMediaResult (pickmedialib, not served here), written from this
// app's callers fragment/Tab4Fragment and fragment/TestFragment (isSuccess, getRequestCode, getResultData).
package com.quexin.pickmedialib;

import java.util.List;

public class PickMediaResult {

    private final boolean success;
    private final int requestCode;
    private final List<MediaModel> resultData;

    PickMediaResult(boolean success, int requestCode, List<MediaModel> resultData) {
        this.success = success;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    /** True when the picker returned RESULT_OK with at least one item. */
    public boolean isSuccess() {
        return success;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
