/*
 * Test screen with four buttons that launch a media picker for one picture, up to nine pictures,
 * up to nine videos or up to nine audio files, tagged with request codes 1 to 4. The launcher is
 * registered in onAttach. Its callback switches on the request code and shows either the first
 * picked path or a count in a delayed dialog anchored on the top bar. Views are found through
 * findCachedView, which keeps each id lookup in a map that onDestroyView empties.
 */
package music.dictionary.kten.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;

import java.util.HashMap;

import music.dictionary.kten.R;
import music.dictionary.kten.ViewIds;
import music.dictionary.kten.base.BaseFragment;

public final class TestFragment extends BaseFragment {
    /**
     * Set in onAttach and read through getLauncher; the click handlers skip the launch while it is
     * null.
     */
    private ActivityResultLauncher<PickMediaParams> pickLauncher;
    /**
     * Raw map from view id to view, created on first lookup and emptied when the view is
     * destroyed.
     */
    private HashMap cachedViews;

    /**
     * Returns the fragment's launcher, which is null until onAttach has run.
     */
    public static final ActivityResultLauncher getLauncher(TestFragment fragment) {
        return fragment.pickLauncher;
    }

    public static final void showResult(TestFragment fragment, View view, String content) {
        fragment.showDelayedDialog(view, content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    /**
     * Every lookup here goes through findCachedView, so this needs getView() to be non-null when
     * it runs; without a root view the lookups return null.
     */
    @Override
    protected void onFirstShow() {
        ((QMUITopBarLayout) this.findCachedView(ViewIds.topBar)).setTitle(R.string.app_name);
        ((Button) this.findCachedView(ViewIds.btnPickImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    // Request code 1 means a single picture; for this code the callback in
                    // onAttach shows the first path.
                    PickMediaParams params = new PickMediaParams();
                    params.picture();
                    params.requestCode(1);
                    launcher.launch(params);
                }

            }
        });
        ((Button) this.findCachedView(ViewIds.btnPickImages)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    PickMediaParams params = new PickMediaParams();
                    params.picture();
                    // max(9) caps the selection at nine items, and request code 2 makes the
                    // callback report a count of pictures.
                    params.max(9);
                    params.requestCode(2);
                    launcher.launch(params);
                }

            }
        });
        ((Button) this.findCachedView(ViewIds.btnPickVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    PickMediaParams params = new PickMediaParams();
                    params.video();
                    params.max(9);
                    params.requestCode(3);
                    launcher.launch(params);
                }

            }
        });
        ((Button) this.findCachedView(ViewIds.btnPickAudio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    PickMediaParams params = new PickMediaParams();
                    params.audio();
                    params.max(9);
                    params.requestCode(4);
                    launcher.launch(params);
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens in onAttach, which comes before the fragment is created, as
        // registerForActivityResult requires.
        this.pickLauncher = this.registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public final void onActivityResult(PickMediaResult result) {
                if (result.isSuccess()) {
                    String text;
                    TestFragment fragment;
                    QMUITopBarLayout layout;
                    // The request code tells which picker button started the request
                    switch (result.getRequestCode()) {
                        case 1:
                            fragment = TestFragment.this;
                            layout = (QMUITopBarLayout) fragment.findCachedView(ViewIds.topBar);
                            // Shows only the first item's path, so a successful result for this
                            // code must hold at least one item or get(0) throws.
                            text = result.getResultData().get(0).getPath();
                            showResult(fragment, layout, text);
                            break;
                        case 2:
                            fragment = TestFragment.this;
                            layout = (QMUITopBarLayout) fragment.findCachedView(ViewIds.topBar);
                            // Codes 2 to 4 report how many items came back; for example, three
                            // picked images put the count 3 in the message.
                            text = "选择了" + result.getResultData().size() + "张图片";
                            showResult(fragment, layout, text);
                            break;
                        case 3:
                            fragment = TestFragment.this;
                            layout = (QMUITopBarLayout) fragment.findCachedView(ViewIds.topBar);
                            text = "选择了" + result.getResultData().size() + "个视频";
                            showResult(fragment, layout, text);
                            break;
                        // Last case; any other request code matches nothing and shows nothing.
                        case 4:
                            fragment = TestFragment.this;
                            layout = (QMUITopBarLayout) fragment.findCachedView(ViewIds.topBar);
                            text = "选择了" + result.getResultData().size() + "个音频";
                            showResult(fragment, layout, text);
                    }

                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references to the destroyed views, so the next view's lookups
        // start afresh.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        // A null entry counts as not cached, so an id with no matching view is searched again on
        // each call, and the null is stored again each time.
        if (view == null) {
            View root = this.getView();
            // Before onCreateView or after onDestroyView there is no root view, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
