// Stand-in for RxHttp's disk cookie store (RxHttp, not served here), written from this app's caller:
// util/HttpInitializer passes new CookieStore(folder) to OkHttpClient.Builder.cookieJar(...).
// Keeps cookies per host, one file per host in the folder.
package rxhttp.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    private final File dir;
    private final Map<String, List<Cookie>> byHost = new HashMap<>();

    public CookieStore(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> stored = load(url);
        for (Cookie c : cookies) {
            Iterator<Cookie> it = stored.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                    it.remove();
                }
            }
            stored.add(c);
        }
        dropExpired(stored);
        write(url.host(), stored);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> stored = load(url);
        if (dropExpired(stored)) {
            write(url.host(), stored);
        }
        List<Cookie> out = new ArrayList<>();
        for (Cookie c : stored) {
            if (c.matches(url)) {
                out.add(c);
            }
        }
        return out;
    }

    private List<Cookie> load(HttpUrl url) {
        String host = url.host();
        List<Cookie> list = byHost.get(host);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        File file = new File(dir, fileName(host));
        if (file.isFile()) {
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    Cookie c = Cookie.parse(url, line);
                    if (c != null) {
                        list.add(c);
                    }
                }
            } catch (IOException ignored) {
                // an unreadable file counts as no cookies
            }
        }
        byHost.put(host, list);
        return list;
    }

    private static boolean dropExpired(List<Cookie> list) {
        long now = System.currentTimeMillis();
        boolean changed = false;
        Iterator<Cookie> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt() < now) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    private void write(String host, List<Cookie> list) {
        File file = new File(dir, fileName(host));
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie c : list) {
            if (c.persistent()) {
                persistent.add(c);
            }
        }
        if (persistent.isEmpty()) {
            file.delete();
            return;
        }
        dir.mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (Cookie c : persistent) {
                out.write(c.toString());
                out.write('\n');
            }
        } catch (IOException ignored) {
            // cookies stay in memory
        }
    }

    private static String fileName(String host) {
        return host.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
