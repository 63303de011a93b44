/*
 * Adds a fixed vertical gap below every RecyclerView item, converting the dp size to pixels once
 * at construction.
 */
package com.mercadopago.commons.widgets;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeight;

    public VerticalSpaceItemDecoration(final Context context, final int verticalSpaceHeight) {
        // The dp value is scaled by screen density and truncated to int, e.g. 8 dp at density 2.0
        // gives 16 px.
        mVerticalSpaceHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpaceHeight, context.getResources().getDisplayMetrics());
    }


    @Override
    public void getItemOffsets(final Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is set, so the last item also gets the gap.
        outRect.bottom = mVerticalSpaceHeight;
    }
}
