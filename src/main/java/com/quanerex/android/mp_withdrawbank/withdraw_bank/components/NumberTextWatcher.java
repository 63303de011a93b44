/*
 * Puts the form's default number back into the number field when the field is emptied, unless that
 * default is null or empty.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.text.Editable;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.StringUtils2;

public class NumberTextWatcher extends BaseTextWatcher {
    public final IdentificationFormHolder form;

    public NumberTextWatcher(IdentificationFormHolder identificationFormHolder) {
        super();
        this.form = identificationFormHolder;
    }

    @Override // com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BaseTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // setText runs this method again with non-empty text, so the refill stops after one pass.
        if (editable.length() == 0 && !StringUtils2.isNullOrEmpty(this.form.defaultNumber)) {
            this.form.numberView.setText(this.form.defaultNumber);
        }
    }
}
