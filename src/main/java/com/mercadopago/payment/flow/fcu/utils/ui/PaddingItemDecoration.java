/*
 * Item decoration that converts a dp padding to pixels once, then puts half of it on each side of
 * every item and a bottom gap that doubles on tablet landscape.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.payment.flow.fcu.R;

public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    public final int padding;

    public PaddingItemDecoration(final Context context, final int paddingDp) {
        padding = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            paddingDp,
            context.getResources().getDisplayMetrics()
        );
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
        final RecyclerView.State state) {
        final boolean isTabletLandscape = view.getContext()
            .getResources().getBoolean(R.bool.isTabletLandscape);
        // For example, 16dp at density 2 gives padding 32, so left and right become 16 each,
        // because offset adds to both sides of the zero rect.
        final int fixedPadding = padding / 2;
        // Clears the RecyclerView's own padding on every offset pass.
        parent.setPadding(0, 0, 0, 0);
        outRect.offset(fixedPadding, 0);
        outRect.bottom = isTabletLandscape ? padding : fixedPadding;
    }
}
