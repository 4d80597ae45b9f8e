/*
 * Base for QMUI fragments. onCreateView inflates getLayoutId, binds ButterKnife views and calls
 * initView, and the first onViewCreated call triggers onFirstShow once per fragment instance. It
 * mirrors the activity base's dialogs: a loading dialog that stays until dismissDialog, and an
 * info tip that closes after 1000 ms. onDestroy unregisters from EventBus when needed and cancels
 * both dialogs.
 */
package music.dictionary.kten.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;
    protected Context context;

    @Override
    protected View onCreateView() {
        // Both fields are refreshed on each view creation, so subclasses can use them from
        // initView on.
        activity = getActivity();
        context = getContext();
        // 加载根布局
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // 绑定
        ButterKnife.bind(this, view); initView();
        // The view is inflated with a null parent, so the fragment container attaches it later.
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The flag keeps onFirstShow to the first onViewCreated call only. Later calls skip it.
        if (firstLoad) {
            onFirstShow();
            firstLoad = false;
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void onFirstShow() {
    }

    /**
     * Because this is an instance field, a recreated view of the same fragment does not fire
     * onFirstShow again, while a new fragment instance starts at true.
     */
    private boolean firstLoad = true;

    /**
     * Replacing the held dialog means dismissDialog closes only the newest loading dialog.
     */
    protected void showLoadingDialog(String text) { dialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text); dialog = builder.create(); dialog.show();
    }

    private QMUITipDialog dialog;
    private QMUITipDialog timedDialog;

    /**
     * Shows an info tip for 1000 ms. The dismissal of this tip is posted on the given view.
     */
    protected void showDelayedDialog(View view, String text) { QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(text); timedDialog = builder.create(); timedDialog.show();
        // The local copy keeps the delayed callback on this tip even if a later tip replaces
        // timedDialog within 1000 ms.
        QMUITipDialog shown = timedDialog;
        view.postDelayed(() -> dismissTimedDialog(shown), 1000);
    }

    /**
     * The isShowing guard skips a tip that is already closed, such as one cancelled in onDestroy.
     */
    private void dismissTimedDialog(QMUITipDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the loading dialog only; does nothing when none was shown.
     */
    protected void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Called from onActivityResult for request code 1025; the default only prints a line.
     */
    protected void onSystemPermissionReturn() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data); if (requestCode == 1025) {
            onSystemPermissionReturn();
        }
    }

    @Override
    public void onDestroy() {
        // Subclasses that registered with EventBus are unregistered here, while others pass
        // through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both dialogs are cancelled and cleared so no dialog reference outlives the fragment.
        if (timedDialog != null) {
            timedDialog.cancel(); timedDialog = null;
        }
        if (dialog != null) {
            dialog.cancel(); dialog = null;
        }
    }
}
