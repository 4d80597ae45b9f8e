// Stand-in for RxHttp's request builder (RxHttp, not served here), written from this app's callers:
// util/HttpInitializer (init, setDebug), activty/PrivacyActivity and activty/LauncherActivity (postForm, add).
package rxhttp.wrapper.param;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/** A form POST being built; {@link #postForm(String)} returns an {@link RxHttpFormParam}, which sends it. */
public class RxHttp {

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    final String url;
    final Map<String, String> fields = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    /** Starts a form POST to url (relative urls resolve against ApiConfig.baseUrl). */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    /** Sets the OkHttp client used for all requests. */
    public static synchronized void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Turns logging of requests and responses on or off; segmentPrint splits long messages. */
    public static synchronized void setDebug(boolean isDebug, boolean isSegmentPrint) {
        debug = isDebug;
        segmentPrint = isSegmentPrint;
    }

    /** Adds a form field (null is sent as an empty value). */
    public RxHttp add(String key, Object value) {
        fields.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    static void log(String msg) {
        boolean on, split;
        synchronized (RxHttp.class) {
            on = debug;
            split = segmentPrint;
        }
        if (!on) {
            return;
        }
        int max = 3000;
        if (!split || msg.length() <= max) {
            Log.d("RxHttp", msg);
            return;
        }
        for (int i = 0; i < msg.length(); i += max) {
            Log.d("RxHttp", msg.substring(i, Math.min(msg.length(), i + max)));
        }
    }
}
