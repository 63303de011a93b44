/*
 * Forwards CVV field edits to a CvvRemedy. The text before each change is stored in its
 * previousText, and the changed text is passed to onCvvTextChanged.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class CvvTextWatcher implements TextWatcher {

    public final CvvRemedy remedy;

    public CvvTextWatcher(CvvRemedy cvvRemedy) {
        this.remedy = cvvRemedy;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The framework calls this before onTextChanged, so previousText already holds the old
        // value when onCvvTextChanged runs.
        this.remedy.previousText = String.valueOf(charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CvvRemedy cvvRemedy = this.remedy;
        int defaultInt = CvvRemedy.DEFAULT_INT;
        // Receives the whole current text, not just the inserted range.
        cvvRemedy.onCvvTextChanged(charSequence);
    }
}
