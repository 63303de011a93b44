/*
 * Adds the same fixed spacing around every RecyclerView item. The spacing is given either in
 * pixels or as dimension resources that are converted to pixels.
 */
package com.quanerex.android.mldashboard.presentation.common;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalItemOffset;
    private final int mVerticalItemOffset;

    public ItemOffsetDecoration(int horizontal, int vertical) {
        mHorizontalItemOffset = horizontal;
        mVerticalItemOffset = vertical;
    }

    public ItemOffsetDecoration(Context context, int horizontalItemOffsetId, int verticalItemOffsetId) {
        // getDimensionPixelSize turns each dimension resource into a whole pixel count for the
        // current display density.
        this(
                context.getResources().getDimensionPixelSize(horizontalItemOffsetId),
                context.getResources().getDimensionPixelSize(verticalItemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The same offsets apply on both opposite sides, so adjacent items are separated by twice
        // the value. A vertical offset of 8 px gives 16 px between rows and 8 px above the first
        // row.
        outRect.set(mHorizontalItemOffset, mVerticalItemOffset, mHorizontalItemOffset, mVerticalItemOffset);
    }
}
