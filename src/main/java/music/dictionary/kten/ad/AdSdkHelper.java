/*
 * Initializes the ad SDK with a config built from AdConfig and a stored personalization
 * preference, and passes through to the SDK's ad manager. The preference lives in the "ADNotice"
 * shared preferences under "isOpen"; setAdNoticeOpen stores it and pushes matching data to the SDK
 * at once, while init reads it when building the config.
 */
package music.dictionary.kten.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import music.dictionary.kten.App;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the SDK setup; init runs the real initialization until the SDK reports success.
 */
public class AdSdkHelper {

    /**
     * True once init has been attempted at least once.
     */
    private static boolean initialized = false;

    private static void initSdk(final TTAdSdk.InitCallback initListener) {
        // Init runs again while the SDK has not reported success, even if initialized is already
        // true.
        if (!initialized || !TTAdSdk.isInitSuccess()) {
            TTAdSdk.init(App.getInstance(), buildAdConfig(), initListener);
            // Set after init is called; later calls report success straight away only once the
            // SDK reports it initialised, and run init again until then.
            initialized = true;
        } else {
            if (initListener != null) {
                initListener.success();
            }
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static TTAdConfig buildAdConfig() {
        TTAdConfig ttAdConfig;
        // The two branches differ only in whether directDownloadNetworkType is set.
        if (AdConfig.adMode == 2) {
            ttAdConfig = new TTAdConfig.Builder()
                    .appId(AdConfig.getAppId())
                    .data(buildPersonalAdsData(isAdNoticeOpen()))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .debug(false)
                    .supportMultiProcess(false).build();
        } else {
            ttAdConfig = new TTAdConfig.Builder()
                    .appId(AdConfig.getAppId())
                    .directDownloadNetworkType()
                    .data(buildPersonalAdsData(isAdNoticeOpen()))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .debug(false)
                    .supportMultiProcess(false).build();
        }
        return ttAdConfig;
    }

    // 生成 personal_ads_type 配置：开启时为 "1"，否则为 "0"
    private static String buildPersonalAdsData(boolean isAdNoticeOpen) {
        // For true this yields a one-element JSON array whose object has name personal_ads_type
        // and value "1"; a JSON error returns an empty string.
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("name", "personal_ads_type");
            json.put("value", isAdNoticeOpen ? "1" : "0");
            jsonArray.put(json);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isAdNoticeOpen() {
        // Defaults to true when nothing is stored, so personalized ads are on until turned off.
        return App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    public static void init(final TTAdSdk.InitCallback initListener) {
        initSdk(initListener);
    }

    public static void setAdNoticeOpen(boolean open) {
        // apply() writes in the background, but the SDK update below uses the argument rather than
        // re-reading the preference.
        App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", open).apply();
        // 设置个性化广告状态
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalAdsData(open))
                .build());
    }
}
