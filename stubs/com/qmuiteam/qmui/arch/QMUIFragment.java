// Stand-in for QMUI arch's QMUIFragment (com.qmuiteam:arch, not served here),
// written from this app's callers (base/BaseFragment overrides onCreateView() and onViewCreated(View)).
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** An androidx Fragment whose view comes from {@link #onCreateView()}; {@link #onViewCreated(View)} runs once the view is created. */
public abstract class QMUIFragment extends Fragment {

    /** Creates the fragment's root view. */
    protected abstract View onCreateView();

    /** Called with the root view each time a view has been created. */
    protected void onViewCreated(View rootView) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
