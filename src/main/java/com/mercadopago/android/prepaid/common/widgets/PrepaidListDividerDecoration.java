/*
 * Reserves space for and paints horizontal dividers between RecyclerView rows using one drawable,
 * which is either loaded from the app's resources or supplied by the caller. getItemOffsets makes
 * room under each row, and h paints the drawable across the parent's width minus its horizontal
 * padding.
 */
package com.mercadopago.android.prepaid.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;

public class PrepaidListDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public PrepaidListDividerDecoration(@NonNull final Context context) {
        this.divider = ContextCompat.getDrawable(context, PrepaidDrawables.prepaid_list_divider);
    }

    public PrepaidListDividerDecoration(@NonNull final Drawable divider) {
        this.divider = divider;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
        final RecyclerView.State state) {
        // Every row, including the last, gets a bottom gap as tall as the drawable's intrinsic
        // height.
        outRect.bottom = divider.getIntrinsicHeight();
    }

    // Draws the divider below every child except the last one.
    @Override
    public final void h(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 skips the last visible child, so with zero or one child the
        // loop body never runs.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts at the child's bottom edge plus its bottom margin. For example, a
            // child ending at y=200 with a 4px margin and a 2px-tall drawable gets bounds from 204
            // to 206.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
