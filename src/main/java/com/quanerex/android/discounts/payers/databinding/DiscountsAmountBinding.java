/*
 * Wraps an already inflated view and resolves its two required text children, the amount
 * description and the amount title, into final fields. Only bind is offered, so the caller must
 * inflate or find the layout first, and the view passed in becomes the root that getRoot returns.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountsAmountBinding implements ViewBinding {
    public final TextView discountsAmountDescription;
    public final TextView discountsAmountTitle;
    public final View rootView;

    private DiscountsAmountBinding(View rootView, TextView discountsAmountDescription, TextView discountsAmountTitle) {
        this.rootView = rootView;
        this.discountsAmountDescription = discountsAmountDescription;
        this.discountsAmountTitle = discountsAmountTitle;
    }

    /**
     * Looks up the description before the title and stops at the first one that is absent.
     * resourceName is reassigned before each lookup, so when the throw below is reached it holds
     * the ID that failed; for example, a present description with a missing title puts the title's
     * resource name in the message.
     */
    public static DiscountsAmountBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_discounts_amount_description;
        TextView discountsAmountDescription = (TextView)ViewBindings.findChildViewById(view, resourceName);
        if (discountsAmountDescription != null) {
            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_discounts_amount_title;
            TextView discountsAmountTitle = (TextView)ViewBindings.findChildViewById(view, resourceName);
            if (discountsAmountTitle != null) {
                return new DiscountsAmountBinding(view, discountsAmountDescription, discountsAmountTitle);
            }
        }

        String name = view.getResources().getResourceName(resourceName);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
