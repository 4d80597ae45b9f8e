/*
 * Opens LauncherActivity only after the privacy dialog step. If showIfNeeded returns false, the
 * launcher opens at once; otherwise agreeing opens it and disagreeing just closes this screen. On
 * every path this activity finishes, so back never returns here.
 */
package music.dictionary.kten.activty;

import android.content.Intent;

import music.dictionary.kten.R;
import music.dictionary.kten.base.BaseActivity;
import music.dictionary.kten.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean ok = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.Callback() {

            @Override
            public void onDisagree() {
                StartActivity.this.finish();
            }

            @Override
            public void onAgree() {
                StartActivity.this.startActivity(new Intent(
                        StartActivity.this.activity, LauncherActivity.class));
                StartActivity.this.finish();
            }
        });
        if (!ok) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
