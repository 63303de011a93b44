/*
 * Reserves a fixed-height gap under each item of a RecyclerView and paints a separator drawable
 * into it. getItemOffsets and onDraw both re-read the mutable separator on each pass, so replacing
 * it changes the output at the next layout. A null separator means enabled with no exclusions.
 */
package com.quanerex.android.flox.engine.widgets.item_decorators;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.flox.engine.DimensionIds;
import com.quanerex.android.flox.engine.DrawableIds;
import com.quanerex.android.flox.engine.flox_models.Separator;

public final class SeparatorItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable separatorDrawable;

    /**
     * Scratch rectangle reused on every draw to avoid allocating one per child.
     */
    public final Rect bounds = new Rect();

    public Separator separator;

    public SeparatorItemDecoration(Context context, Separator separator) {
        this.separator = separator;
        this.separatorDrawable = ContextCompat.getDrawable(context, DrawableIds.flox_separator);
    }

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        final boolean disabled = separator != null && separator.isDisabled();
        if (disabled) {
            outRect.set(0, 0, 0, 0);
        } else {
            final Resources resources = v.getResources();
            final int height = resources.getDimensionPixelSize(DimensionIds.flox_separator_height);
            // Only a bottom inset is reserved, sized from the separator height dimension.
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final boolean disabled = separator != null && separator.isDisabled();

        if (disabled) {
            return;
        }

        // Save and restore keep any canvas state changes from leaking to later drawing.
        c.save();

        Drawable drawable = separatorDrawable;
        int right = parent.getWidth();
        int count = parent.getChildCount();

        // Draws a separator below every child but the last one, unless excluded
        for (int index = 0; index < count; index++) {
            View child = parent.getChildAt(index);

            // The last attached child gets no line, although getItemOffsets still reserves its
            // gap.
            if (index < count - 1) {
                // The index is the child's position among the attached views, not its adapter
                // position. A missing tag is passed as the string "null".
                if (separator == null || !separator.isExcluded(String.valueOf(child.getTag()), index)) {
                    parent.getDecoratedBoundsWithMargins(child, bounds);

                    // The drawable ends at the decorated bottom, including any animated
                    // translation. For example, bottom 200 with translationY 4.6 gives 205, and a
                    // 2-pixel drawable then spans 203 to 205.
                    final int center = bounds.bottom + Math.round(child.getTranslationY());
                    final int top = center - drawable.getIntrinsicHeight();

                    drawable.setBounds(0, top, right, center);
                    drawable.draw(c);
                }
            }
        }

        c.restore();
    }
}
