/*
 * Deferred restore step for saved view state: type 0 hands an AddressesTextFieldSavedState to
 * FloxTextFieldView.applySavedState, and any other type puts text and error back into an
 * AddressesInput.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesInputSavedState;
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesTextFieldSavedState;

public final class StateRestorer implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The meaning of first and second depends on type: the saved state comes first for type 0 but
     * second otherwise, and a mismatch throws ClassCastException in run.
     */
    public StateRestorer(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                FloxTextFieldView.applySavedState((AddressesTextFieldSavedState) first, (FloxTextFieldView) second);
                return;
            }
            default: {
                AddressesInput addressesInput = (AddressesInput) first;
                // Change notifications stay off while the saved text is put back.
                addressesInput.notifyChanges = false;
                AddressesInputSavedState addressesInputSavedState = (AddressesInputSavedState) second;
                String text = addressesInputSavedState.getText();
                if (text == null) {
                    text = "";
                }
                addressesInput.setText(text);
                // Placed after setText so the index fits the new text: saved "Main St" puts the
                // caret at 7, and null text gives "" with the caret at 0.
                addressesInput.setSelection(text.length());
                addressesInput.setError(addressesInputSavedState.getError());
                addressesInput.notifyChanges = true;
                return;
            }
        }
    }
}
