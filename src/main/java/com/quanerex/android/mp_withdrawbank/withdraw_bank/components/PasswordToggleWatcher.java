/*
 * Switches the account number field between masked and plain display as the user edits it.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

public class PasswordToggleWatcher extends BaseTextWatcher {

    public final BankAccountCardView owner;

    public PasswordToggleWatcher(BankAccountCardView owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        final String text = s.toString();
        // Any non-empty text other than the initial account number is shown plainly, while the
        // initial number itself stays masked.
        if (text.length() > 0 && !text.contentEquals(owner.initialAccountNumber)) {
            owner.accountNumberInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            if (text.length() == 0) {
                // Clearing the field puts the initial number back. setText runs this watcher
                // again, and that pass takes the masked branch.
                owner.accountNumberInput.setText(owner.initialAccountNumber);
            }
            owner.accountNumberInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
