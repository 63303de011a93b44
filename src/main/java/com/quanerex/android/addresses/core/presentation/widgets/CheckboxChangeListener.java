/*
 * Bridges check-state changes of an AddressesCheckbox to its onChecked and onUnchecked callbacks.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function0;

public final class CheckboxChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AddressesCheckbox checkbox;

    public CheckboxChangeListener(AddressesCheckbox addressesCheckbox) {
        this.checkbox = addressesCheckbox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Function0 function0;
        AddressesCheckbox addressesCheckbox = this.checkbox;
        // Nothing happens unless the checkbox's restoring flag is true; then the error is cleared
        // before the callback for the new state runs, and a missing callback only skips the
        // invoke, not the clearing.
        if (addressesCheckbox.restoring) {
            addressesCheckbox.setError(null);
            if (isChecked) {
                function0 = addressesCheckbox.onChecked;
                if (function0 == null) {
                    return;
                }
            } else {
                function0 = addressesCheckbox.onUnchecked;
                if (function0 == null) {
                    return;
                }
            }
            function0.invoke();
        }
    }
}
