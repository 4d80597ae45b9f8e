package music.dictionary.kten.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad requests, from the display metrics: px values and their dp equivalents.
 */
public class AdScreenUtils {

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in px.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in dp.
     */
    public static float getExpressWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Dividing px by density gives dp. For example, 1080 px at density 3.0 is 360 dp.
        return metrics.widthPixels / metrics.density;
    }

    /**
     * The given height in px, converted to dp.
     */
    public static float getExpressHeightDp(Context context, int heightPx) {
        // This is the same conversion for any height. For example, 300 px at density 2.0 is 150
        // dp.
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
