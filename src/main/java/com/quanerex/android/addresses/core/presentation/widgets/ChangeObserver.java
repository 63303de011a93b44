/*
 * Lifecycle observer that makes an AbstractFloxInputField refresh its right-side component each
 * time the observed data changes, whatever value is emitted, including null.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {
    public final AbstractFloxInputField owner;

    public ChangeObserver(AbstractFloxInputField abstractFloxInputField) {
        this.owner = abstractFloxInputField;
    }

    @Override
    public final void onChanged(Object obj) {
        AbstractFloxInputField abstractFloxInputField = this.owner;
        int filterMode = AbstractFloxInputField.defaultFilterMode;
        abstractFloxInputField.updateRightComponent();
    }
}
