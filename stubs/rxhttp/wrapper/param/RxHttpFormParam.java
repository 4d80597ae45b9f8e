// Stand-in for RxHttp's form request (RxHttp, not served here), written from this app's callers:
// activty/PrivacyActivity and activty/LauncherActivity call asClass(Class) on RxHttp.postForm(...).
// Sends with OkHttp, parses with Gson, returns an RxJava 3 Observable.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.dictionary.kten.entity.ApiConfig;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;

public class RxHttpFormParam extends RxHttp {

    private static final Gson GSON = new Gson();

    RxHttpFormParam(String url) {
        super(url);
    }

    /**
     * An Observable that, on Schedulers.io(), posts the form and parses the JSON body into type.
     * Non-2xx answers, IO failures and unparsable bodies reach onError. With the cache set
     * (RxHttpPlugins.setCache), a parsed body is stored, and read back when the server cannot be reached.
     */
    public <T> Observable<T> asClass(final Class<T> type) {
        final String path = url;
        final Map<String, String> form = new LinkedHashMap<>(fields);
        return Observable.fromCallable(() -> execute(resolve(path), form, type))
                .subscribeOn(Schedulers.io());
    }

    private static String resolve(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = ApiConfig.baseUrl;
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        HttpUrl baseUrl = HttpUrl.parse(base);
        HttpUrl resolved = baseUrl == null ? null : baseUrl.resolve(path);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + base + " + " + path);
        }
        return resolved.toString();
    }

    private static <T> T execute(String url, Map<String, String> form, Class<T> type) throws IOException {
        String cacheKey = RxHttpPlugins.cacheKey(url, form);
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        log("--> POST " + url + " " + form);
        int code;
        String text;
        try (Response response = client().newCall(request).execute()) {
            code = response.code();
            ResponseBody responseBody = response.body();
            text = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            String cached = RxHttpPlugins.readCache(cacheKey);
            if (cached == null) {
                log("<-- FAILED " + url + " " + e);
                throw e;
            }
            log("<-- CACHE " + url + " (" + e + ")\n" + cached);
            return parse(cached, type);
        }
        log("<-- " + code + " " + url + "\n" + text);
        if (code < 200 || code >= 300) {
            throw new IOException("HTTP " + code + " for " + url);
        }
        T result = parse(text, type);
        RxHttpPlugins.writeCache(cacheKey, text);
        return result;
    }

    private static <T> T parse(String text, Class<T> type) throws IOException {
        T value = GSON.fromJson(text, type);
        if (value == null) {
            throw new IOException("empty body");
        }
        return value;
    }
}
