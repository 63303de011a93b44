/*
 * TextWatcher that acts only after an edit: the two earlier callbacks are empty, and
 * afterTextChanged restyles the AmountView.
 */
package com.mercadopago.android.point_ui.components.amountview;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountViewTextWatcher implements TextWatcher {
    public final AmountView amountView;

    public AmountViewTextWatcher(AmountView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        AmountView amountView = this.amountView;
        // The font size is adjusted only when digits is non-empty, but the tone is reapplied on
        // every edit, based on hasAmountChanged().
        if (!amountView.digits.isEmpty()) {
            AmountView.adjustFontSize(amountView);
        }
        AmountView.applyTextTone(amountView, amountView.hasAmountChanged());
    }
}
