/*
 * Editor-action callback for an AmountEditTextInput that reports every action as unhandled. Both
 * branches return false, so TextView applies its own handling to the done action whether or not
 * the input has a key-down listener.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionListener implements TextView.OnEditorActionListener {

    public final AmountEditTextInput input;

    public EditorActionListener(final AmountEditTextInput input) {
        this.input = input;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (input.keyDownListener != null && actionId == EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        return false;
    }
}
