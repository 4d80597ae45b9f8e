/*
 * Custom dislike dialog handed to a banner ad: it flattens the ad's filter words into one list,
 * shows them in the SDK list view and reports the tapped word to a FilterWordListener. The layout
 * and list view id come from app resources and reach the SDK base class through the overridden
 * getters. The word list is built once in the constructor, so the adapter reads a fixed list.
 */
package music.dictionary.kten.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import music.dictionary.kten.R;

public class DislikeDialog extends TTDislikeDialogAbstract {

    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    private FilterWordListener filterListener;

    /**
     * dislikeInfo must be non-null; its words are flattened here and its personalization prompt is
     * kept as given.
     */
    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Replaces each word that has second-level options with those options, recursively and in
     * order. Example: [A, B(options B1, B2), C] becomes [A, B1, B2, C], and B itself is dropped. A
     * null list at any level yields an empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> ret = new ArrayList<>();
        if (filterWords == null) {
            return ret;
        }

        for (FilterWord filterWord : filterWords) {
            if (filterWord.hasSecondOptions()) {
                ret.addAll(flattenFilterWords(filterWord.getOptions()));
            } else {
                ret.add(filterWord);
            }
        }

        return ret;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setFilterListener(FilterWordListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setDismissListener(DismissListener dismissListener) {

    }

    public interface DismissListener {

    }

    public interface FilterWordListener {
        void onFilterSelected(FilterWord filterWord);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }


    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    /**
     * Adapter over the flattened filterWords; each row is a centered black TextView with 40 px
     * padding on every side.
     */
    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, as the list has no other key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            // convertView is ignored, so a fresh view is built for every row.
            TextView tv = new TextView(getContext());
            tv.setPadding(40, 40, 40, 40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(filterWord.getName());
            return tv;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This id must match the one returned by getTTDislikeListViewIds.
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissal is requested before the callback, so the listener runs with the dialog
                // already closing.
                dismiss();
                if (filterListener != null) {
                    FilterWord filterWordResult = null;
                    try {
                        // A failed lookup or cast leaves filterWordResult null, so listeners must
                        // accept a null word.
                        filterWordResult = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignore) {
                        // 取不到时回调 null
                    }

                    filterListener.onFilterSelected(filterWordResult);
                }
            }
        });
    }
}
