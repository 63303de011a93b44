/*
 * A drawable view sized 0 dp wide and 6 dp tall, replacing any size from XML. Its background is
 * ui_components_shippingtrackingbar_shipping_tracking_separator, which the base class finds by
 * this class name.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.quanerex.android.commons.core.utils.DisplayUtils;

public class ShippingTrackingSeparator extends ShippingTrackingDrawableView {

    public ShippingTrackingSeparator(Context context) {
        this(context, null);
    }

    public ShippingTrackingSeparator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShippingTrackingSeparator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(0, context), DisplayUtils.dpToPx(6, context)));
    }
}
