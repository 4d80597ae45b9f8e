/*
 * Shows a static about screen: initData sets a fixed title and the fixed version text "V1.2", and
 * the image button added on the right of the top bar closes the screen through onBackClick.
 */
package music.dictionary.kten.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import music.dictionary.kten.R;
import music.dictionary.kten.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;


    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        version.setText("V1.2");

    }
    private void onBackClick(View view) {
        finish();
    }


}
