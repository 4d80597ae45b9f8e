package music.dictionary.kten.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;

import g.d.a.o.k_2;

import music.dictionary.kten.R;

/**
 * Base activity. It sets the bar mode, transitions, layout and binding in a fixed order, then
 * calls initData.
 */
public abstract class BaseActivity extends b {

    protected BaseActivity activity;
    protected Context context;

    protected boolean isImmersive() { return true;
    }

    @Override       protected void onCreate(Bundle savedInstanceState) {      super.onCreate(savedInstanceState);
        // isImmersive chooses which k_2 call is made. It returns true by default, so k_2.m runs
        // unless a subclass overrides it.
        if (isImmersive()) { k_2.m(this);
        } else {
            k_2.l(this);
        }
        context = this;
        activity = this;
        // beforeSetContent runs just before setContentView. That makes it the last hook before the
        // layout exists.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); beforeSetContent();
        setContentView(getLayoutId());
        // initData runs after binding, so bound views are usable there.
        ButterKnife.a(this); initData();
    }

    protected void beforeSetContent() {
    }

    protected abstract int getLayoutId(); protected abstract void initData(); @Override
    public void finish() {
        super.finish();
        // Pairs with the push animation in onCreate to give the reverse transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    private com.qmuiteam.qmui.widget.dialog.b loadingDialog;
    /**
     * The delayed dialogs all share timedDialog. Showing a new one drops the reference to the
     * previous one, and each posted dismiss closes whichever dialog is current at that moment.
     */
    private com.qmuiteam.qmui.widget.dialog.b timedDialog; protected void showDelayedDialog(View view, String hint) {
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(this);
        // Styles: 3 here, 4 for the hint and 2 for the success dialog. Each auto-dismisses after
        // 1000 ms.
        builder.f(3);
        builder.g(hint);
        timedDialog = builder.a();
        timedDialog.show();
        view.postDelayed(this::dismissTimedDialog, 1000);
    }

    private void dismissTimedDialog() {
        if (timedDialog != null && timedDialog.isShowing()) {
            timedDialog.dismiss();
        }
    }

    protected void showLoadingDialog(String hint) {
        loadingDialog = null;
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(this);
        builder.f(1);
        builder.g(hint);
        loadingDialog = builder.a();
        loadingDialog.show();
    }

    protected void showDelayedHint(View view, String hint) { com.qmuiteam.qmui.widget.dialog.b.a builder = new com.
            qmuiteam.qmui.widget.dialog.b.a(this);
    builder.f(4); builder.g(hint);
        timedDialog = builder.a();
        timedDialog.show();
        view.postDelayed(this::dismissTimedDialog, 1000);
    }


    protected void showDelayedSuccess(View view, String success) { com.qmuiteam.qmui.widget.dialog.b.a builder = new
            com.qmuiteam.qmui.widget.dialog.b.a(this);
    builder.f(2); builder.g(success);
        timedDialog = builder.a();
        timedDialog.show();
        view.postDelayed(this::dismissTimedDialog, 1000);
    }


    protected void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void onSystemPermissionReturn() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1025 triggers onSystemPermissionReturn.
        super.onActivityResult(requestCode, resultCode, data); if (requestCode == 1025) {
            onSystemPermissionReturn();
        }
    }
    @Override
    protected void onDestroy() {
        // Unregister from EventBus only if registered.
        if (org.greenrobot.eventbus.c.c().j(this)) {
            org.greenrobot.eventbus.c.c().r(this);
        }
        super.onDestroy();
        if (timedDialog != null) {
            timedDialog.cancel(); timedDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel(); loadingDialog = null;
        }
    }
}
