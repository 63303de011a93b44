/*
 * Holds the payment, shipping and benefits text views of a cart item card and sets the shipping
 * text's icon from an icon name.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.quanerex.android.cart.layout.R;

public class CartSummaryInfoHolder {
    public final LinearLayout shippingContainer;
    public final TextView paymentText;
    public final TextView shippingText;
    public final TextView benefitsText;

    public CartSummaryInfoHolder(View view) {
        this.shippingContainer = (LinearLayout) view.findViewById(R.id.cart_card_item_payment_shipping_container);
        this.paymentText = (TextView) view.findViewById(R.id.cart_card_item_payment_text_view);
        this.shippingText = (TextView) view.findViewById(R.id.cart_card_item_shipping_text_view);
        this.benefitsText = (TextView) view.findViewById(R.id.cart_card_item_benefits_text_view);
    }

    /**
     * Maps the name to a drawable: null or empty clears the icon, "fulfillment" gives the
     * full-shipping icon, "plane" the cbt icon, and "truck" or any other name the free-shipping
     * icon.
     */
    public final void setShippingIcon(Context context, String shipping_icon) {
        Drawable drawable;
        if (TextUtils.isEmpty(shipping_icon)) {
            drawable = null;
        } else {
            int iconType = -1;
            // The hash only narrows the choice, and equals confirms it, so a different string with
            // a matching hash keeps iconType -1.
            switch (shipping_icon.hashCode()) {
                case 106748508:
                    if (shipping_icon.equals("plane")) {
                        iconType = 1;
                    }
                    break;
                case 110640223:
                    if (shipping_icon.equals("truck")) {
                        iconType = 2;
                    }
                    break;
                case 1512395230:
                    if (shipping_icon.equals("fulfillment")) {
                        iconType = 0;
                    }
                    break;
            }
            // iconType 2 ("truck") has no case of its own and takes the default, as an unknown -1
            // does.
            switch (iconType) {
                case 0:
                    drawable = AppCompatResources.getDrawable(context, R.drawable.cart_ic_full_shipping);
                    break;
                case 1:
                    drawable = AppCompatResources.getDrawable(context, R.drawable.cart_cbt_shipping_icon);
                    break;
                default:
                    drawable = AppCompatResources.getDrawable(context, R.drawable.cart_free_shipping_icon);
                    break;
            }
        }
        TextView textView = this.shippingText;
        // The icon goes in the right slot, and null clears any icon set by an earlier call on the
        // same view.
        if (drawable != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
