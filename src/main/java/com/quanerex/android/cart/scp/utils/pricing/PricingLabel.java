/*
 * Holds one TextView for a pricing label and adds no behaviour of its own.
 */
package com.quanerex.android.cart.scp.utils.pricing;

import android.widget.TextView;

public class PricingLabel extends PricingBase {

    public final TextView textView;

    public PricingLabel(TextView textView) {
        this.textView = textView;
    }
}
