/*
 * Click handler that clears the bank search input by setting its text to the empty string.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank;

import android.view.View;

public final class PseSearchBankClearClickListener implements View.OnClickListener {
    public final PseSearchBankActivity activity;

    public PseSearchBankClearClickListener(PseSearchBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = PseSearchBankActivity.DEFAULT_VALUE;
        // Setting the text this way also notifies any TextWatcher attached to the field.
        this.activity.getBinding().searchInput.setText("");
    }
}
