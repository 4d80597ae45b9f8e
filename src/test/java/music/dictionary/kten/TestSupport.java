package music.dictionary.kten;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import music.dictionary.kten.ad.AdActivity;
import music.dictionary.kten.ad.AdConfig;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' own settings server, on the address that the api.baseUrl setting names (pom.xml),
 * and a wait that lets main-looper time pass until a condition holds.
 */
public final class TestSupport {
    /** Form value (key or umengid) to the JSON answered; a key mapped to "" answers HTTP 500. */
    public static final Map<String, String> docs = new ConcurrentHashMap<>();
    /**
     * Counts every request received since the last startServer, whatever it answered.
     */
    public static final AtomicInteger requests = new AtomicInteger();
    private static HttpServer server;

    /**
     * The server is created once per JVM and kept running. Later calls only clear the documents
     * and the count.
     */
    public static synchronized void startServer() throws Exception {
        docs.clear();
        requests.set(0);
        if (server != null) {
            return;
        }
        URI base = URI.create(System.getProperty("api.baseUrl"));
        // Only the port of api.baseUrl is used; the server always binds to the loopback address. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                buf.write(b);
            }
            String key = null;
            // The body is read as a form. Values are URL-decoded but names are not, and if both
            // key and umengid appear the later one wins.
            for (String pair : buf.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && (kv[0].equals("key") || kv[0].equals("umengid"))) {
                    key = URLDecoder.decode(kv[1], "UTF-8");
                }
            }
            // A missing or unknown key gets code 0 "not found" with HTTP 200, not an error status.
            String doc = key == null ? null : docs.get(key);
            byte[] body = (doc == null ? "{\"code\":0,\"msg\":\"not found\"}" : doc).getBytes(StandardCharsets.UTF_8);
            // For "" the body is empty, and a length of 0 makes HttpServer send it chunked.
            // Closing the stream below ends the response.
            exchange.sendResponseHeaders("".equals(doc) ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Puts the process-wide ad settings back to the app's own starting values. */
    public static void resetAdSettings() {
        // These must stay equal to the app's starting values, or tests that rely on defaults see
        // another test's settings.
        AdConfig.setAppId("YOUR_PANGLE_APP_ID");
        AdConfig.setFeedSlotId("YOUR_FEED_SLOT_ID");
        AdConfig.setFullScreenVideoSlotId("YOUR_FULL_SCREEN_VIDEO_SLOT_ID");
        AdConfig.setInteractiveVideoSlotId("YOUR_INTERACTIVE_VIDEO_SLOT_ID");
        AdConfig.setBannerSlotId("YOUR_BANNER_SLOT_ID");
        AdConfig.adsEnabled = true;
        AdConfig.adsRemoved = false;
        AdConfig.adMode = 0;
        AdActivity.adIntervalMillis = 3600000;
        AdActivity.lastAdShownTime = 0;
        AdActivity.adDialogEnabled = true;
        AdActivity.pendingAdOwner = null;
    }

    /** Runs the main looper, 50 ms of its time a step, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 steps of 50 ms allow 10 s of looper time. Real time spent is far shorter.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Real time for background threads, such as HTTP calls to the server, whose results
            // the looper then delivers.
            Thread.sleep(5);
        }
        // The condition is checked once more, so reaching it on the last step still passes.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The first TextView under root that shows exactly this text, or null. */
    public static View findText(View root, String text) {
        // The whole text must match exactly; a TextView merely containing it does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the latest dialog is showing this text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched, so text in an earlier dialog still showing is not
        // found.
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }
}
