package music.dictionary.kten.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;

/**
 * Sets up the global client, cookie store and response cache.
 */
public class HttpInitializer {

    private static final okhttp3.OkHttpClient defaultClient = new okhttp3.OkHttpClient.Builder().build();

    public static void initHttp(Application app) {
        // Cookies are kept under the app's external cache directory. If getExternalCacheDir
        // returns null, the File resolves relative to the root.
        File httpCacheDirectory=new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(httpCacheDirectory))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // The client is registered first so that the p.p settings and cache setup apply to it.
        p.m(okHttpClient);
        p.p(true, true);
        File httpCacheDirectory1 = new File(app.getExternalCacheDir(), "RxHttpCache");
        // The cache is sized at 100000 bytes, about 98 KB.
        long cacheSize = 100000L;

        // A network failure falls back to the cached response.
        e_2.h(httpCacheDirectory1, cacheSize, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }

}
