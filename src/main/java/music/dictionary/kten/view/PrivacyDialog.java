package music.dictionary.kten.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * First-start consent dialog for the user agreement and the privacy policy. Agreeing is stored in
 * SharedPreferences, so later starts skip the dialog.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    /**
     * Called once the user taps one of the two buttons.
     */
    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the dialog unless consent is already stored. Returns true when the dialog was shown
     * (the callback then decides what happens), false when nothing was shown.
     */
    public static boolean showIfNeeded(final Activity activity, final Callback callback) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Only agreeing is stored. After 不同意 nothing is saved, so the dialog shows again on the
        // next start.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        String message = "欢迎使用" + appName + "！在使用前，请您仔细阅读《用户协议》和《隐私政策》。"
                + "点击“同意”即表示您已阅读并同意上述协议；点击“不同意”将退出应用。";
        // The dialog is not cancelable, so back or an outside tap cannot close it. The user has to
        // pick one of the two buttons.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written before onAgree runs. apply() commits to disk in the
                        // background.
                        prefs.edit().putBoolean(KEY_AGREED, true).apply();
                        callback.onAgree();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This button only reports the choice. Exiting the app is left to the
                        // callback.
                        callback.onDisagree();
                    }
                })
                .show();
        return true;
    }
}
