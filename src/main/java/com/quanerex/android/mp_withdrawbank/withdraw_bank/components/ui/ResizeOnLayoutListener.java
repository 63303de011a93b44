/*
 * Retries resizeToFit on every global layout of the amount view. It unregisters itself after the
 * first call that returns true, once a non-zero text size is found.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

import android.view.ViewTreeObserver;

public class ResizeOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AmountEditText amountView;

    public ResizeOnLayoutListener(final AmountEditText amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onGlobalLayout() {
        if (amountView.resizeToFit()) {
            amountView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

}
