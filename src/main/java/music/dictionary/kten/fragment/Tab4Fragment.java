/*
 * Quotes tab whose top-bar button launches a media picker set to pictures with request code 1,
 * through a launcher registered for the picker's result contract.
 */
package music.dictionary.kten.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;

import music.dictionary.kten.R;
import music.dictionary.kten.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private ActivityResultLauncher<PickMediaParams> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh params object is built on each click, so settings never carry over
                // between launches.
                PickMediaParams params = new PickMediaParams();
                params.picture();
                params.requestCode(1);
                pickLauncher.launch(params);
            }
        });
        // Assigned after the button's listener is created; this works because the listener reads
        // the field only when clicked, not when it is created.
        pickLauncher = registerForActivityResult(
                new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
                    @Override
                    public void onActivityResult(PickMediaResult result) {
                        result.isSuccess();
                    }
                });


    }

    @Override
    protected void onAdFinished() {

    }
}
