/*
 * A node drawable view fixed at a 6 by 6 dp square, replacing any size from XML. Its background is
 * ui_components_shippingtrackingbar_shipping_tracking_dot, which the base class finds by this
 * class name.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.quanerex.android.commons.core.utils.DisplayUtils;

public class ShippingTrackingDot extends ShippingTrackingDrawableView {

    public ShippingTrackingDot(Context context) {
        this(context, null);
    }

    public ShippingTrackingDot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShippingTrackingDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(6, context), DisplayUtils.dpToPx(6, context)));
    }
}
