/*
 * A RelativeLayout that sets its own layout params to the parent's full width and to a height from
 * a dimension resource, and stores a minimum tracking margin equal to half the node-height
 * dimension. A static helper joins segments into one string, putting a semicolon after each.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanerex.android.shippingtrackingbar.R;
import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingSegmentDto;

import java.util.List;

public class ShippingTrackingBarView extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in the constructor and read-only afterwards, in pixels.
     */
    public final int minTrackingMargin;

    public ShippingTrackingBarView(final Context context) {
        this(context, null, DEFAULT_VALUE);
    }

    public ShippingTrackingBarView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_VALUE);
    }

    public ShippingTrackingBarView(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        minTrackingMargin = this.getMinShippingTrackingMargin();
        // Width is always MATCH_PARENT; the height comes from the bar-height dimension, not from
        // the attribute set.
        final ViewGroup.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.ui_components_shippingtrackingbar_height));
        setLayoutParams(params);
    }

    private int getMinShippingTrackingMargin() {
        // Integer division truncates, so a 25px node height gives a margin of 12px.
        return getContext().getResources().getDimensionPixelSize(R.dimen.ui_components_shippingtrackingbar_nodeheight) / 2;
    }

    public static String joinSegments(final List<ShippingTrackingSegmentDto> segments) {
        final StringBuilder out = new StringBuilder();

        final char delimiter = ';';
        for (final ShippingTrackingSegmentDto segment : segments) {
            // Each segment is appended through its toString, and a delimiter follows even the last
            // one, so two segments give "a;b;" and an empty list gives "".
            out.append(segment)
                .append(delimiter);
        }
        return out.toString();
    }
}
