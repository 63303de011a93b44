/*
 * Click listener that pairs a button binder with an integer mode chosen at construction. On a
 * click it branches on the mode, and both branches do the same work: they read the binder's
 * DEFAULT_VALUE into a local and call getClass on the binder.
 */
package com.quanerex.android.loyalty_ui_components.components.loyaltyButton;

import android.view.View;

public final class LoyaltyButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final LoyaltyButtonBinder handler;

    public LoyaltyButtonClickListener(LoyaltyButtonBinder loyaltyButtonBinder, int i) {
        this.mode = i;
        this.handler = loyaltyButtonBinder;
    }

    @Override
    public final void onClick(View view) {
        LoyaltyButtonBinder binder = this.handler;
        switch (this.mode) {
            case 0:
                int i = LoyaltyButtonBinder.DEFAULT_VALUE;
                // getClass throws NullPointerException when the binder passed to the constructor
                // was null.
                binder.getClass();
                return;
            default:
                int i2 = LoyaltyButtonBinder.DEFAULT_VALUE;
                binder.getClass();
                return;
        }
    }
}
