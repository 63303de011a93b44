/*
 * A RelativeLayout that always fills its parent's width and takes a fixed height from a dimension
 * resource, whatever layout params XML gave it. It also fixes minMargin at half the node height.
 * ShippingTrackingPreDrawListener uses minMargin to lift nodes off the bottom edge and to inset
 * bar segments that touch either end. joinSegments turns a segment list into one string.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quanerex.android.shippingtrackingbar.ShippingTrackingDimens;
import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingSegmentDto;

import java.util.List;

public class ShippingTrackingBar extends RelativeLayout {

    public static final int DEFAULT_OFFSET = 0;

    /**
     * Half the node height in pixels, rounded down by integer division; for example, a 13 px node
     * gives 6.
     */
    public final int minMargin;

    public ShippingTrackingBar(Context context) {
        this(context, null);
    }

    public ShippingTrackingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShippingTrackingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minMargin = getMinShippingTrackingMargin();
        // Overwrites any layout params that came through attrs, so the height comes only from this
        // dimension resource.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getContext().getResources()
            .getDimensionPixelSize(ShippingTrackingDimens.ui_components_shippingtrackingbar_height)));
    }

    private int getMinShippingTrackingMargin() {
        return getContext().getResources()
            .getDimensionPixelSize(ShippingTrackingDimens.ui_components_shippingtrackingbar_nodeheight) / 2;
    }

    /**
     * Appends each segment's toString() followed by ';'. So [a, b] gives "a;b;" with a trailing
     * separator, and an empty list gives "". A null list throws NullPointerException from the
     * loop.
     */
    public static String joinSegments(List<ShippingTrackingSegmentDto> segments) {

        StringBuilder segmentsBuilder = new StringBuilder();
        for (ShippingTrackingSegmentDto segment : segments) {
            segmentsBuilder.append(segment)
                .append(';');
        }
        return segmentsBuilder.toString();
    }
}
