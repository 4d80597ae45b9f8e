// Stand-in for RxHttp's global settings (RxHttp, not served here),
// written from this app's caller (util/HttpInitializer calls setCache(...) and setExcludeCacheKeys(...)).
// The helpers below them are used only by the request stand-in rxhttp.wrapper.param.RxHttpFormParam.
package rxhttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {

    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    private RxHttpPlugins() {
    }

    /** Sets the response cache: its folder, its size limit in bytes and when it is used. */
    public static synchronized void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Request fields left out of the cache key. */
    public static synchronized void setExcludeCacheKeys(String... keys) {
        excludedKeys.clear();
        excludedKeys.addAll(Arrays.asList(keys));
    }

    // ---- used by RxHttpFormParam ----

    /** The cache key of a request, or null when no cache is set. */
    public static synchronized String cacheKey(String url, Map<String, String> fields) {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || cacheDir == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (!excludedKeys.contains(e.getKey())) {
                sb.append('&').append(e.getKey()).append('=').append(e.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : digest) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores a body under the key, dropping the oldest entries beyond the size limit. */
    public static synchronized void writeCache(String key, String body) {
        if (key == null || cacheDir == null) {
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > cacheMaxSize) {
            return;
        }
        cacheDir.mkdirs();
        File file = new File(cacheDir, key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > cacheMaxSize && !f.equals(file)) {
                f.delete();
            }
        }
    }

    /** The body stored under the key, or null. */
    public static synchronized String readCache(String key) {
        if (key == null || cacheDir == null) {
            return null;
        }
        File file = new File(cacheDir, key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
