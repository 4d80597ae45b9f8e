/*
 * Settings tab with links to the privacy and policy pages, the feedback screen and a toggle for
 * personalised recommendations. The toggle's icon is set from AdSdkHelper.isAdNoticeOpen() when
 * the view is built and again on each tap, which keeps the icon and the stored flag in step. Each
 * tap flips the flag and shows a toast.
 */
package music.dictionary.kten.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import music.dictionary.kten.R;
import music.dictionary.kten.ad.AdSdkHelper;
import music.dictionary.kten.activty.FeedbackActivity;
import music.dictionary.kten.activty.PrivacyActivity;
import music.dictionary.kten.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;


    public SettingFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        qib_user_notice.setImageResource(AdSdkHelper.isAdNoticeOpen() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The toggle is shown only when the channel string resource equals the literal compared
        // here; on any other channel it is GONE and takes no space.
        qib_user_notice.setVisibility(getString(R.string.channel).equals("vivo") ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            // PrivacyActivity.start is given 0 for this row and 1 for the policy row below;
            // PrivacyActivity decides what each number shows.
            case R.id.layoutPrivacy: {
                PrivacyActivity.start(getContext(), 0);
                break;
            }
            case R.id.feedback: {
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            }
            case R.id.policy: {
                PrivacyActivity.start(getContext(), 1);
                break;
            }
            case R.id.qib_user_notice: {
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setAdNoticeOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setAdNoticeOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

}
