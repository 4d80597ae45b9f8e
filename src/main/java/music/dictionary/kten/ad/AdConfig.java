/*
 * Static ad settings read by the rest of the ad package: slot ids behind getters and setters, plus
 * the flags adsEnabled, adsRemoved and adMode that the load paths check before requesting ads.
 * adMode keeps the int default 0 until something assigns it.
 */
package music.dictionary.kten.ad;

public class AdConfig {
    public static String appId = "YOUR_APP_KEY";

    private static String adAppId = "YOUR_PANGLE_APP_ID";
    private static String feedSlotId = "YOUR_FEED_SLOT_ID";
    private static String fullScreenVideoSlotId = "YOUR_FULL_SCREEN_VIDEO_SLOT_ID";
    private static String interactiveVideoSlotId = "YOUR_INTERACTIVE_VIDEO_SLOT_ID";
    private static String bannerSlotId = "YOUR_BANNER_SLOT_ID";

    /**
     * Checked only inside AdManager, so requestFullScreenAd still records an owner when this is
     * false; promptForAd then posts AdCloseEvent at once.
     */
    public static boolean adsEnabled = true;
    /**
     * Checked by maybeShowAds, requestFullScreenAd and AdManager's banner, interactive and prompt
     * paths.
     */
    public static boolean adsRemoved = false;
    // 0: 不展示广告，2: 弹窗视频广告
    public static int adMode;

    public static String getAppId() {
        // Returns adAppId, not the public appId field.
        return adAppId;
    }
    public static String getBannerSlotId() {
        return bannerSlotId;
    }
    public static String getInteractiveVideoSlotId() {
        return interactiveVideoSlotId;
    }
    public static String getFeedSlotId() {
        return feedSlotId;
    }
    public static String getFullScreenVideoSlotId() {
        return fullScreenVideoSlotId;
    }

    /**
     * Writes the same field getAppId reads, which buildAdConfig passes to the SDK.
     */
    public static void setAppId(String id) {
        adAppId = id;
    }
    public static void setBannerSlotId(String id) {
        bannerSlotId = id;
    }
    public static void setInteractiveVideoSlotId(String id) {
        interactiveVideoSlotId = id;
    }
    public static void setUnusedSlotId(String id) {
    }
    public static void setFeedSlotId(String id) {
        feedSlotId = id;
    }
    public static void setFullScreenVideoSlotId(String id) {
        fullScreenVideoSlotId = id;
    }
}
