/*
 * Gives every RecyclerView item a fixed bottom gap in pixels except the item at the adapter's last
 * position, so gaps fall only between rows.
 */
package com.quanerex.android.discounts.payers.home.view.items.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public BottomSpacingDecoration(final int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
        @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        // With five items, positions 0 to 3 get the spacing and position 4 gets none.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
