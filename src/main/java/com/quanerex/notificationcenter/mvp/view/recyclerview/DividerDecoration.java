/*
 * Draws a line between the rows of a RecyclerView, using the theme's list divider drawable.
 * getItemOffsets reserves a gap below each item when vertical, or to its right when horizontal.
 * onDraw then places the divider in that gap for every visible child, just past the child's
 * trailing margin. It ends by drawing the separator color resource over the canvas.
 */
package com.quanerex.notificationcenter.mvp.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.notificationcenter.NotificationCenterColors;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only one attribute is requested, so the constructor reads the drawable at index 0.
     */
    public static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    public final Drawable divider;

    public final int orientation;

    public DividerDecoration(final Context context, final int orientation) {
        // The attribute is resolved against the context's theme; getDrawable returns null if the
        // theme defines no list divider.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray is recycled right after the one read, because nothing else uses it.
        styledAttributes.recycle();

        // Every value other than the two LinearLayoutManager constants is rejected, so the later
        // methods only need a vertical branch and an else branch.
        if (orientation != LinearLayoutManager.HORIZONTAL &&
            orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }

        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final int itemPosition, final RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom is offset, so a divider 2px tall leaves a 2px gap under each item.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // In vertical mode each divider spans the parent's width inside its left and right
            // padding.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final ViewGroup.MarginLayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts below the child's bottom margin: a bottom of 100, a margin of
                // 8 and a height of 2 give a band from 108 to 110.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        } else {
            // In horizontal mode each divider spans the parent's height inside its top and bottom
            // padding, starting after the child's right margin.
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final ViewGroup.MarginLayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                // Alpha is on the 0–255 scale, so 153 draws the divider at 60% opacity.
                divider.setAlpha(153);
                divider.draw(canvas);
            }
        }
        canvas.drawColor(
            parent.getResources().getColor(NotificationCenterColors.notifcenter_separator));
    }
}
