/*
 * Click handler that focuses the amount input's field and asks the input method manager to show
 * the soft keyboard for it.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public class FocusKeyboardClickListener implements View.OnClickListener {

    public final AmountEditTextInput inputView;
    public final InputMethodManager inputMethodManager;

    public FocusKeyboardClickListener(@NonNull final AmountEditTextInput input, @NonNull final InputMethodManager inputMethodManager) {
        this.inputView = input;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onClick(final View v) {
        // Focus is requested first, so the keyboard is shown for the focused field.
        this.inputView.input.requestFocus();
        this.inputMethodManager.showSoftInput(this.inputView.input, 1);
    }
}
