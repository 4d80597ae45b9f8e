// Stand-in for QMUI arch's activity base class (com.qmuiteam:arch, not served here),
// written from this app's callers (base/BaseActivity extends it, activty/SimplePlayer overrides doOnBackPressed()).
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/** Activity base whose back press goes through {@link #doOnBackPressed()}. */
public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Back-press hook; by default the normal back. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
