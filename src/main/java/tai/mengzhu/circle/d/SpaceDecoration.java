/*
 * Item decoration for a grid whose items each take one column. It derives the column from the
 * adapter position and spreads the horizontal gap so every column loses the same width.
 */
package tai.mengzhu.circle.d;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列间平分水平间距，每行下方留垂直间距
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public SpaceDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // With 2 columns and a gap of 20, column 0 gets left 0 and right 10, and column 1 gets
        // left 10 and right 0. That puts 20 between them, and each item gives up 10.
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        outRect.bottom = vertical;
    }
}
