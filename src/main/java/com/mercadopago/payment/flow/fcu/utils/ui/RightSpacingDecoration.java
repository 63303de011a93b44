/*
 * Decoration that adds a fixed right offset to every item, the last one included.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RightSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int rightSpacing;

    public RightSpacingDecoration(final Context context, final int rightSpacing) {
        // Stored as given and applied as pixels, with no dp conversion, so callers must pass a
        // pixel value.
        this.rightSpacing = rightSpacing;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
        final RecyclerView.State state) {
        outRect.right = rightSpacing;
    }
}
