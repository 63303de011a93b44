/*
 * Binds the price layout's three TextViews (extra text, super index and value), found by id under
 * a root view, and gives typed access to them and to the root.
 */
package com.quanerex.android.rcm.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.quanerex.android.rcm.RcmResourceIds;

/**
 * View binding for the price views.
 */
public final class RcmPriceBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; the three views below are all looked up under it.
     */
    public final android.view.View rootView;

    public final TextView priceExtraText;

    public final TextView priceSuperIndex;

    public final TextView priceValue;

    private RcmPriceBinding(android.view.View rootView, TextView priceExtraText,
            TextView priceSuperIndex, TextView priceValue) {
        this.rootView = rootView;
        this.priceExtraText = priceExtraText;
        this.priceSuperIndex = priceSuperIndex;
        this.priceValue = priceValue;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static RcmPriceBinding bind(android.view.View rootView) {
        // Holds the id looked up last, so after a break it names the view that was missing.
        int id;
        // The lookups run in order, and the first missing view breaks out of the block and skips
        // the rest.
        missingId:
        {
            id = RcmResourceIds.rcm_price_extra_text;
            TextView priceExtraText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceExtraText == null) {
                break missingId;
            }

            id = RcmResourceIds.rcm_price_super_index;
            TextView priceSuperIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceSuperIndex == null) {
                break missingId;
            }

            id = RcmResourceIds.rcm_price_value;
            TextView priceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceValue == null) {
                break missingId;
            }

            return new RcmPriceBinding((android.view.View) rootView, priceExtraText, priceSuperIndex,
                    priceValue);
        }
        // Reports the missing view by its resource name rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
