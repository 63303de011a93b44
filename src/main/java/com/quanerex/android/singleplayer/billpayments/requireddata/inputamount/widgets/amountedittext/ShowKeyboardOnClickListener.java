/*
 * Click handler that moves focus to the input's dummyInput and then asks the input method manager
 * to show the soft keyboard for it. Focus comes first because showSoftInput only acts on the view
 * that currently holds focus.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardOnClickListener implements View.OnClickListener {

    public final AmountEditTextInput input;

    public final InputMethodManager inputMethodManager;

    public ShowKeyboardOnClickListener(final AmountEditTextInput input, final InputMethodManager inputMethodManager) {
        this.input = input;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onClick(final View v) {
        input.dummyInput.requestFocus();
        inputMethodManager.showSoftInput(input.dummyInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
