/*
 * Adds equal gaps to a grid: each of the spanCount columns gives up part of spacing on its left
 * and right, so every cell loses the same width, and rows after the first get topSpacing above
 * them.
 */
package music.dictionary.kten.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration { private int spanCount;
    private int spacing; private int topSpacing;
    /**
     * @param spanCount 列数
     * @param topSpacing 顶部距离
     * @param spacing 每个item间距
     */
    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing; this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer math; the column assumes each item fills one span. Example with spanCount 3 and
        // spacing 30: columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0, so each gap
        // between neighbours is 30 and each cell gives up 20.
        int position = parent.getChildAdapterPosition(view);
        // item position
        int column = position % spanCount;
        // item column
        outRect.left = column * spacing / spanCount;
        // spacing - (column + 1) * ((1f / spanCount) * spacing)
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Positions 0 to spanCount−1 form the first row, and they get no top offset.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
