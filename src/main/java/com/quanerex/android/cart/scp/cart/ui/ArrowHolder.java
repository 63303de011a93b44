/*
 * Keeps a final reference to one CartSummaryView for later use.
 */
package com.quanerex.android.cart.scp.cart.ui;

public class ArrowHolder {

    public final CartSummaryView arrowView;

    public ArrowHolder(final CartSummaryView arrawView) {
        this.arrowView = arrawView;
    }

}
