/*
 * Sets up RxHttp. It builds an OkHttp client that keeps cookies in a file store and uses 10 s
 * connect, read and write timeouts, registers that client, turns on debug output, and sets up a
 * disk response cache in the external cache directory.
 */
package music.dictionary.kten.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpInitializer {

    private static final OkHttpClient defaultClient = new OkHttpClient.Builder().build();

    public static void initHttp(Application app) {
        // Cookies are kept under RxHttpCookie in the external cache directory, so they persist
        // across restarts until that cache is cleared.
        File cookieDirectory=new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieDirectory))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // The client is registered first so that the setDebug settings and cache setup apply to it.
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);
        File httpCacheDirectory = new File(app.getExternalCacheDir(), "RxHttpCache");
        // The response cache is capped at 100000 bytes, about 100 KB.
        long cacheSize = 100000L;

        // In this mode a request goes to the network first and uses the cached response only when
        // the network call fails.
        RxHttpPlugins.setCache(httpCacheDirectory, cacheSize, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The time parameter is left out of cache keys, so requests that differ only in time share
        // one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
