/*
 * Spaces the filter rows by view type and draws a divider above and below every option row.
 * getItemOffsets asks the adapter for each view's type and sets that view's insets from dimension
 * resources. h walks the attached children, picks those of type 2, and draws the same drawable at
 * two vertical positions, each spanning the inner width of the list.
 */
package com.quanerex.android.maps.filter.screen.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.DimenRes;
import com.quanerex.android.maps.DrawableRes;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Loaded once; its intrinsic height sets how thick each drawn line is.
     */
    public final Drawable divider;

    public DividerDecoration(final Context context) {
        super();
        divider = ContextCompat.getDrawable(context, DrawableRes.maps_filters_divider);
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final Resources resources = view.getResources();
        // getDimension returns a float, so the cast drops any fraction; the same left and right
        // inset applies to all three known types.
        final int leftRightPadding = (int) resources.getDimension(DimenRes.ui_3m);
        final int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter adapter = parent.getAdapter();

        // The types match FilterListAdapter: 0 is the main title, 1 a section title and 2 an
        // option row; any other type leaves outRect as it was received.
        switch (adapter.getItemViewType(position)) {
            case 0:
                final int paddingFilterTitleTop = (int) resources.getDimension(DimenRes.ui_3_5m);
                // The main title gets top spacing only, with no bottom inset.
                outRect.set(leftRightPadding, paddingFilterTitleTop, leftRightPadding, 0);
                break;
            case 1:
                final int paddingSectionTitleTop = (int) resources.getDimension(DimenRes.ui_6m);
                final int paddingSectionTitleBottom = (int) resources.getDimension(DimenRes.ui_3_5m);
                outRect.set(leftRightPadding, paddingSectionTitleTop, leftRightPadding, paddingSectionTitleBottom);
                break;
            case 2:
                final int paddingFilterVertical = (int) resources.getDimension(DimenRes.ui_2_5m);
                final int paddingFilterBottom = (int) resources.getDimension(DimenRes.ui_2m);
                outRect.set(leftRightPadding, paddingFilterVertical, leftRightPadding, paddingFilterBottom);
                break;
            default:
                // Do nothing
                break;
        }
    }

    @Override
    public final void h(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            final RecyclerView.Adapter adapter = parent.getAdapter();

            // Title rows get no lines; only option rows do.
            if (adapter.getItemViewType(position) == 2) {
                // The line above starts Z(child) pixels above the child's top; for example, a top
                // of 200, a Z of 30 and an intrinsic height of 2 give bounds from 170 to 172.
                final int top = child.getTop() - parent.getLayoutManager().Z(child);
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);

                // The line below starts G(child) pixels under the child's bottom and uses the same
                // left and right bounds.
                final int topBottom = child.getBottom() + parent.getLayoutManager().G(child);
                final int bottomBottom = topBottom + divider.getIntrinsicHeight();
                divider.setBounds(parent.getPaddingLeft(), topBottom, parent.getWidth() - parent.getPaddingRight(), bottomBottom);
                divider.draw(canvas);
            }
        }
    }
}
