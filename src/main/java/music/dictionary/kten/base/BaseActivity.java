/*
 * Base for the app's activities. onCreate sets the status bar mode and the push-in transition,
 * then calls beforeSetContent, inflates getLayoutId, binds ButterKnife views and calls initData,
 * in that order. It also offers tip dialogs: a loading dialog that stays until dismissDialog, and
 * fail, info and success tips that close themselves after 1000 ms. onDestroy unregisters from
 * EventBus when registered and cancels any dialogs still held.
 */
package music.dictionary.kten.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import music.dictionary.kten.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    protected BaseActivity activity;
    protected Context context;

    public boolean isImmersive() { return true;
    }

    @Override       protected void onCreate(Bundle savedInstanceState) {      super.onCreate(savedInstanceState);
        // isImmersive chooses which QMUIStatusBarHelper call is made. It returns true by default,
        // so setStatusBarLightMode runs unless a subclass overrides it.
        if (isImmersive()) { QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        // Both fields point at this instance, for subclasses that need a Context or the concrete
        // activity type.
        context = this;
        activity = this;
        // beforeSetContent runs before setContentView, so it is the hook for work that must happen
        // before the layout is inflated.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); beforeSetContent();
        setContentView(getLayoutId());
        // ButterKnife.bind needs the content view in place, so it must follow setContentView;
        // initData runs last and can use the bound views.
        ButterKnife.bind(this); initData();
    }

    protected void beforeSetContent() {
    }

    protected abstract int getLayoutId(); protected abstract void initData(); @Override
    public void finish() {
        super.finish();
        // The back animation is set right after finish so it replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * Held until dismissDialog or onDestroy; only the most recent loading dialog is referenced.
     */
    private QMUITipDialog loadingDialog;
    /**
     * The latest delayed dialog. Each posted dismiss closes the dialog that it was posted for.
     */
    private QMUITipDialog timedDialog; protected void showDelayedDialog(View view, String hint) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // Icons: FAIL here, INFO for the hint and SUCCESS for the success dialog. Each
        // auto-dismisses after 1000 ms.
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(hint);
        timedDialog = builder.create();
        timedDialog.show();
        // Example: if a second tip is shown 400 ms later, timedDialog points to the new tip, yet
        // this callback still closes the first tip at 1000 ms.
        QMUITipDialog shown = timedDialog;
        view.postDelayed(() -> dismissTimedDialog(shown), 1000);
    }

    /**
     * The isShowing check skips a tip that is already closed, for instance one cancelled in
     * onDestroy before the posted callback runs.
     */
    private void dismissTimedDialog(QMUITipDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void showLoadingDialog(String hint) {
        // The field is replaced, so dismissDialog reaches only the loading dialog shown most
        // recently.
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(hint);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void showDelayedHint(View view, String hint) { QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
    builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO); builder.setTipWord(hint);
        timedDialog = builder.create();
        timedDialog.show();
        QMUITipDialog shown = timedDialog;
        view.postDelayed(() -> dismissTimedDialog(shown), 1000);
    }


    protected void showDelayedSuccess(View view, String success) { QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
    builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS); builder.setTipWord(success);
        timedDialog = builder.create();
        timedDialog.show();
        QMUITipDialog shown = timedDialog;
        view.postDelayed(() -> dismissTimedDialog(shown), 1000);
    }


    /**
     * Closes the loading dialog only, since timed tips close themselves; does nothing when no
     * loading dialog was shown.
     */
    protected void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hook run when onActivityResult sees request code 1025; the default only prints a line, and
     * subclasses override it.
     */
    protected void onSystemPermissionReturn() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data); if (requestCode == 1025) {
            onSystemPermissionReturn();
        }
    }
    @Override
    protected void onDestroy() {
        // Subclasses may register with EventBus; the check lets activities that never registered
        // pass through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both dialogs are cancelled and cleared so the destroyed activity holds no dialog
        // references.
        if (timedDialog != null) {
            timedDialog.cancel(); timedDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel(); loadingDialog = null;
        }
    }
}
