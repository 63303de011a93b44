/*
 * Dispatches clicks on the price screen by action code. Code 0 reads the entered amount and passes
 * it to the fragment's listener when one is attached; any other value returns focus to the amount
 * input.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.view.View;

import java.math.BigDecimal;

public final class EditProductPriceClickListener implements View.OnClickListener {

    public final EditProductPriceFragment fragment;

    public final int action;

    public EditProductPriceClickListener(final EditProductPriceFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
                BigDecimal price = fragment.amountInput.getAmount();
                if (fragment.listener != null) {
                    fragment.listener.onPriceSet(price);
                }
                break;
            default:
                fragment.amountInput.focusInput();
        }
    }
}
