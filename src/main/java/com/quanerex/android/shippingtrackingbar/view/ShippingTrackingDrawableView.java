/*
 * Base view for the bar's drawn parts. Each subclass gets its background from a drawable whose
 * name is built from the subclass's simple class name, so a new subclass needs a drawable with the
 * matching name. setColorFilter tints that background in place.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;


public abstract class ShippingTrackingDrawableView extends View{

    public ShippingTrackingDrawableView(Context context) {
        this(context, null);
    }

    public ShippingTrackingDrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShippingTrackingDrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background drawable is looked up by the snake-cased simple class name.
        String resName = getClass().getSimpleName()
            .replaceAll("([^_A-Z])([A-Z])", "$1_$2")
            .toLowerCase();
        // For ShippingTrackingNode the regex gives shipping_tracking_node, so the lookup is
        // ui_components_shippingtrackingbar_shipping_tracking_node. An underscore goes only before
        // a capital that follows a non-capital, so a run of capitals stays joined.
        String resourceName = "ui_components_shippingtrackingbar_" + resName;
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // leaves the view with no background.
        int resourceId = context.getResources()
            .getIdentifier(resourceName, "drawable", context.getPackageName());
        setBackgroundResource(resourceId);
    }

    public void setColorFilter(int color) {
        Drawable background = getBackground();
        // MULTIPLY multiplies each channel by the color, so white areas take the color fully and
        // black areas stay black.
        background.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        setBackgroundDrawable(background);
    }
}
