/*
 * On each text change in a SecureInputTextField, clears its error state and then tells the field
 * that the text changed.
 */
package com.quanerex.android.secureinputs.presentation;

import com.quanerex.android.secureinputs.presentation.util.TextWatcherAdapter;

public final class SecureInputTextWatcher extends TextWatcherAdapter {

    public final SecureInputTextField view;

    public SecureInputTextWatcher(final SecureInputTextField view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        view.resetErrorState();
        // This runs after the reset, so an error set here is kept.
        view.onTextUpdated();
    }
}
