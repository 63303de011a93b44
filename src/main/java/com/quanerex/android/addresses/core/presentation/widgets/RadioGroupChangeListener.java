/*
 * Turns a radio group's checked-id change into an option key and broadcasts it to every function
 * in the group's onCheckedChange list.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.widget.RadioGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RadioGroupChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddressesRadioGroup group;

    public RadioGroupChangeListener(AddressesRadioGroup addressesRadioGroup) {
        this.group = addressesRadioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AddressesRadioGroup addressesRadioGroup = this.group;
        // Runs only while suppressCheckChange is true; the error is cleared first, and an id
        // absent from optionsById, such as -1 when the selection is cleared, yields a null key
        // that is still passed to each function.
        if (addressesRadioGroup.suppressCheckChange) {
            addressesRadioGroup.setError(null);
            AddressesRadioButton.Option2 option2 = (AddressesRadioButton.Option2) addressesRadioGroup.optionsById.get(checkedId);
            String key = option2 != null ? option2.key : null;
            for (Function1 function : (List<Function1>) addressesRadioGroup.onCheckedChange) {
                function.invoke(key);
            }
        }
    }
}
