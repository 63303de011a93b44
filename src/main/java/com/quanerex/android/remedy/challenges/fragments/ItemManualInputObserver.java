/*
 * Receives a LiveData value for a manual-input item and shows it: branch 0 expects an
 * ErrorResponse and shows its business message, any other branch expects a ValidationResponse and
 * passes its formatted address to the fragment's listener.
 */
package com.quanerex.android.remedy.challenges.fragments;

import androidx.lifecycle.Observer;

import com.quanerex.android.remedy.core.dtos.ErrorResponse;
import com.quanerex.android.remedy.dtos.responses.ValidationResponse;

public final class ItemManualInputObserver implements Observer {

    public final int branch;
    public final ItemManualInputFragment fragment;

    public ItemManualInputObserver(ItemManualInputFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value's type must match the branch, or the cast in that branch throws
        // ClassCastException.
        switch (this.branch) {
            case 0: {
                ErrorResponse response = (ErrorResponse) obj;
                ItemManualInputFragment fragment = this.fragment;
                // The text field's state is reset the same way in both branches before the result
                // is shown.
                fragment.textField2.updateState("none", "", Boolean.FALSE, "");
                fragment.showError(response.businessMessage);
                return;
            }
            default: {
                ValidationResponse response = (ValidationResponse) obj;
                ItemManualInputFragment fragment = this.fragment;
                fragment.textField2.updateState("none", "", Boolean.FALSE, "");
                // The fragment's listener must be an ItemManualInputListener, or the cast on the
                // next line throws ClassCastException.
                String formatted = response.getAddress().getFormatted();
                ((ItemManualInputListener) fragment.listener).showAddress(formatted);
                return;
            }
        }
    }
}
