/*
 * Divider decoration that gives every item the divider's offset except the last adapter item,
 * which gets none.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

public class LastItemSpacingDecoration extends DividerItemDecoration {

    public LastItemSpacingDecoration(final Context context, final int orientation) {
        super(context, orientation);
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
        final RecyclerView.State state) {
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        final int lastPosition = parent.getAdapter().getItemCount() - 1;

        // With 5 items lastPosition is 4, so only the item at position 4 skips super and keeps the
        // zero rect RecyclerView passes in.
        if (lastPosition != position) {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
