// Stand-in for the ad SDK's CSJAdError (Pangle / CSJ, com.bytedance.sdk.openadsdk), written from
// this app's callers (activty/LauncherActivity). Not the real SDK: a plain code and message.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
