/*
 * Adds a fixed left inset to the item at adapter position 0 and a right inset to the item whose
 * position is one less than state.b(); every other item gets no offsets.
 */
package com.quanerex.android.discounts.payers.home.view.items.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StartEndSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public StartEndSpacingDecoration(final int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
        @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // The two checks are independent, so an item that meets both gets both left and right
        // spacing.
        if (position == 0) {
            outRect.left = spacing;
        }
        if (position == state.b() - 1) {
            outRect.right = spacing;
        }
    }
}
