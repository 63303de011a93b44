/*
 * The divider drawable is loaded once in the constructor and reused with new bounds for every
 * child on each draw pass.
 */
package com.quanerex.android.cart.scp.quantity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration drawn below each child of a {@link RecyclerView}.
 */
public class QuantityDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable mDivider;

    public QuantityDividerDecoration(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public final void g(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        // The horizontal extent is the list width inside its left and right padding, the same for
        // every divider.
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child whose bottom is at 120 px, with an 8 px bottom margin and a 2
            // px tall divider, gets a divider from 128 to 130.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }


}
