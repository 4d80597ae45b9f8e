// Stand-in for the ad SDK's TTDislikeDialogAbstract (Pangle / CSJ, com.bytedance.sdk.openadsdk),
// written from this app's callers (ad/DislikeDialog). Not the real SDK: a Dialog showing the
// subclass's layout.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract int[] getTTDislikeListViewIds();

    /** May be null: the window keeps its default size. */
    public abstract ViewGroup.LayoutParams getLayoutParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTTDislikeListViewIds() is never read here, whereas the SDK binds its dislike reasons
        // to those lists.
        setContentView(getLayoutId());
        ViewGroup.LayoutParams params = getLayoutParams();
        Window window = getWindow();
        if (params != null && window != null) {
            window.setLayout(params.width, params.height);
        }
    }
}
