/*
 * Opens PrivacyActivity with a type extra against the local settings server and checks what its
 * WebView loaded. Type 0 asks the server for policy text keyed by the package name, shows it as
 * HTML data, and otherwise falls back to a bundled asset; type 1 loads the agreement asset.
 */
package music.dictionary.kten;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import music.dictionary.kten.activty.PrivacyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy policy (server text, else the bundled page) and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPageTest {

    @Before
    public void setUp() throws Exception {
        // startServer also clears docs and the request count, so each test starts with no server
        // answers and zero requests.
        TestSupport.startServer();
    }

    private static ShadowWebView open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The page may load by URL or by data, so the wait ends on whichever happens first; await
        // fails after 200 steps of 50 ms looper time.
        TestSupport.await(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
        return web;
    }

    @Test
    public void policyShowsTheServersText() throws Exception {
        TestSupport.docs.put("music.dictionary.kten",
                "{\"code\":200,\"obj\":{\"privContent\":\"<p>Server policy text</p>\"}}");
        ShadowWebView web = open(0);
        // No URL load confirms the bundled page was not used alongside the server text.
        assertNull(web.getLastLoadedUrl());
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Server policy text"));
    }

    @Test
    public void policyFallsBackToTheBundledPageWhenTheServerHasNone() throws Exception {
        ShadowWebView web = open(0);
        // Exactly one request shows the fallback came after asking the server, whose answer for an
        // unknown key is code 0.
        assertEquals(1, TestSupport.requests.get());
        assertEquals("file:///android_asset/privacy_policy.html", web.getLastLoadedUrl());
    }

    @Test
    public void agreementLoadsTheBundledPage() throws Exception {
        ShadowWebView web = open(1);
        assertEquals("file:///android_asset/user_agreement.html", web.getLastLoadedUrl());
    }
}
