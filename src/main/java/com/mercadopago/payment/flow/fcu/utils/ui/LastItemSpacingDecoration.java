package com.mercadopago.payment.flow.fcu.utils.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t;

public class LastItemSpacingDecoration extends t {

    public LastItemSpacingDecoration(final Context context, final int orientation) {
        super(context, orientation);
    }

    @Override
    public final void e(final Rect outRect, final View view, final RecyclerView parent,
        final RecyclerView.r state) {
        final int position = ((RecyclerView.k) view.getLayoutParams()).getViewAdapterPosition();
        final int lastPosition = parent.getAdapter().getItemCount() - 1;

        // Only items before the last get the inherited offsets; the last keeps outRect as
        // received. With an empty adapter, lastPosition is -1.
        if (lastPosition != position) {
            super.e(outRect, view, parent, state);
        }
    }
}
