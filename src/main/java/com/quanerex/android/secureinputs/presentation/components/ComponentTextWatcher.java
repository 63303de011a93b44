/*
 * On each text change in an AndesSecureInputField, clears its error state and then has the field
 * handle the masked text change.
 */
package com.quanerex.android.secureinputs.presentation.components;

import com.quanerex.android.secureinputs.presentation.commons.CommonsTextWatcher;

public final class ComponentTextWatcher extends CommonsTextWatcher {

    public final AndesSecureInputField view;

    public ComponentTextWatcher(final AndesSecureInputField view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        view.resetErrorState();
        // This runs after the reset, so an error set here survives.
        view.onMaskTextChanged();
    }
}
