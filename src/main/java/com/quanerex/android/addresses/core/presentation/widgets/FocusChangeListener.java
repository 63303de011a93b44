/*
 * Forwards focus changes of an AddressesInput to its onFocusGained or onFocusLost ActionInvoker,
 * chosen by the hasFocus flag; when the matching invoker is null the event is dropped without
 * effect.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final AddressesInput owner;

    public FocusChangeListener(AddressesInput addressesInput) {
        this.owner = addressesInput;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActionInvoker action;
        AddressesInput addressesInput = this.owner;
        if (hasFocus) {
            action = addressesInput.onFocusGained;
            if (action == null) {
                return;
            }
        } else {
            action = addressesInput.onFocusLost;
            if (action == null) {
                return;
            }
        }
        action.invoke();
    }
}
