/*
 * Item decoration that reserves a fixed gap below every row of a RecyclerView.
 */
package com.quanerex.notificationcenter.mvp.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public BottomSpacingDecoration(final int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(final Rect outRect,
        final View view,
        final RecyclerView parent,
        final RecyclerView.State state) {
        // Only the bottom offset is set, so rows get no extra space on the other sides;
        // RecyclerView applies the value as pixels.
        outRect.bottom = bottomSpacing;
    }

}
