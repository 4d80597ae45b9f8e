/*
 * Collects a feedback text and a contact number: a submit is accepted only when both fields are
 * filled, after which a success hint is shown and the screen closes.
 */
package music.dictionary.kten.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import music.dictionary.kten.R;
import music.dictionary.kten.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("建议反馈");
        topBar.addRightImageButton(R.mipmap.icon_back_white, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // TextUtils.isEmpty treats null and zero-length text alike, so either empty field
            // blocks submission and the screen stays open.
            if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                showDelayedHint(etContent, "请先填写意见或者联系方式");
                return;
            }
            // The entries are passed to no other code here; the content field is cleared and the
            // activity finishes.
            showDelayedSuccess(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }


    private void onBackClick(View view) {
        finish();
    }

}
