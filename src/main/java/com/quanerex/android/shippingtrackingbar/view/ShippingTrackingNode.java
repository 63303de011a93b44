/*
 * A node drawable view made square, with both sides set to the nodeheight dimension;
 * ShippingTrackingBar halves that same dimension into minMargin. For bar-type segments, the
 * pre-draw listener later replaces this width with one derived from the segment length and keeps
 * the height.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.quanerex.android.shippingtrackingbar.ShippingTrackingDimens;

public class ShippingTrackingNode extends ShippingTrackingDrawableView{

    public ShippingTrackingNode(Context context) {
        this(context, null);
    }

    public ShippingTrackingNode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShippingTrackingNode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(
            context.getResources().getDimensionPixelSize(ShippingTrackingDimens.ui_components_shippingtrackingbar_nodeheight),
            context.getResources().getDimensionPixelSize(ShippingTrackingDimens.ui_components_shippingtrackingbar_nodeheight)));
    }
}
