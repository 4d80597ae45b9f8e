/*
 * Plays one video under a top bar, taking the title and source from the intent's "title" and
 * "rawId" string extras. The player starts as soon as the screen initialises. It is released
 * through NiceVideoPlayerManager when the activity is destroyed.
 */
package music.dictionary.kten.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import music.dictionary.kten.R;
import music.dictionary.kten.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    private void setupPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // The right-hand image button closes the screen, so it acts as the back control.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onTopBarBackClick(v));
        videoPlayer.setPlayerType(222);
        // rawId is passed as the player's source string, with no headers.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        // Playback starts immediately, with no user tap needed.
        videoPlayer.start();
    }

    private void onTopBarBackClick(View v) {
        SimplePlayer.this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        setupPlayer();
    }

    @Override
    protected void onDestroy() {
        // The manager's current player is released before super.onDestroy, while the activity
        // still exists.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    // Back press leaves full screen first, if the player is in it
    @Override
    protected void doOnBackPressed() {
        if (videoPlayer == null || !videoPlayer.isFullScreen()) {
            super.doOnBackPressed();
        } else {
            videoPlayer.exitFullScreen();
        }
    }
}
