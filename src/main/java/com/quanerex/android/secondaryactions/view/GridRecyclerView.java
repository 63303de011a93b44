/*
 * Lays out grid animation parameters for each child so a GridLayoutAnimationController can stagger
 * items by row and column. This only happens when an adapter and a GridLayoutManager are set. Any
 * other setup falls back to the default per-index parameters.
 */
package com.quanerex.android.secondaryactions.view;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(final Context context) {
        super(context);
    }

    public GridRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void attachLayoutAnimationParameters(final View child, final ViewGroup.LayoutParams params,
        final int index, final int count) {

        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (getAdapter() != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams =
                (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;

            // Reuses the parameters already attached to the child across layout passes, creating
            // and attaching them only when absent.
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            final int columns = ((GridLayoutManager) layoutManager).getSpanCount();
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            // Integer division, so count 6 with 3 columns gives 2 rows.
            animationParams.rowsCount = count / columns;

            // Positions are counted back from the last child, so the last child always sits at the
            // bottom-right. For example, count 6, columns 3, index 4 gives inverted 1, column 1,
            // row 1.
            final int invertedIndex = count - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
