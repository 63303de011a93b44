/*
 * Click handler that sends a tap into the fragment's variant-editing flow. The type code picks a
 * switch branch, and every branch, including the default, calls startEditVariant on the same
 * fragment.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.view.View;

public final class VariantsClickListener implements View.OnClickListener {
    /**
     * Set once at construction. The variants presenter passes 1 for the create button on its
     * first-use panel.
     */
    public final int type;
    public final ProductVariantsFragment fragment;

    public VariantsClickListener(ProductVariantsFragment productVariantsFragment, int type) {
        this.type = type;
        this.fragment = productVariantsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductVariantsFragment productVariantsFragment = this.fragment;
                productVariantsFragment.startEditVariant();
                return;
            case 1:
                ProductVariantsFragment productVariantsFragment2 = this.fragment;
                productVariantsFragment2.startEditVariant();
                return;
            default:
                ProductVariantsFragment productVariantsFragment3 = this.fragment;
                productVariantsFragment3.startEditVariant();
                return;
        }
    }
}
