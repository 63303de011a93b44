/*
 * Retries AmountEditText.fitTextToWidth on each global layout of that view. It unregisters itself
 * after the first fit that returns true, which happens once the view has a nonzero size.
 */
package com.mercadopago.payment.flow.fcu.core.common;

import android.view.ViewTreeObserver;

public class AmountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AmountEditText amountEditText;

    public AmountLayoutListener(final AmountEditText amountEditText) {
        this.amountEditText = amountEditText;
    }

    @Override
    public void onGlobalLayout() {
        if (amountEditText.fitTextToWidth()) {
            amountEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
