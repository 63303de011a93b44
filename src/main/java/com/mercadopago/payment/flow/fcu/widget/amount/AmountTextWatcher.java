/*
 * After each edit of an amount field, refits the text to the view's width and sets its tone by
 * whether the amount has changed.
 */
package com.mercadopago.payment.flow.fcu.widget.amount;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {
    public final AmountView amountView;

    public AmountTextWatcher(AmountView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public final void afterTextChanged(final Editable s) {
        final AmountView view = amountView;

        // Fitting is skipped while no digits are entered, but the tone is still refreshed.
        if (!view.digits.isEmpty()) {
            AmountView.fitTextToWidth(view);
        }
        AmountView.applyTone(view, view.isChanged());
    }
}
