/*
 * Wires HomeFrament to its inflated layout. The constructor looks up the four views by id and
 * stores them in the fragment's fields, failing if a required view is missing or of the wrong
 * type, and routes clicks on more1 and more2 to onClick.
 */
package music.dictionary.kten.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import music.dictionary.kten.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        homeFrament.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        homeFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        homeFrament.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap calls onClick once.
        Utils.findRequiredView(view, R.id.more1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrament.onClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.more2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                homeFrament.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
