/*
 * Handles editor actions on the tip fragment's other-amount field. On the done action it clears
 * the focus flag, marks the amount as confirmed and passes the field's text to the fragment. Other
 * actions change nothing.
 */
package com.quanerex.android.instore.framework.ui.activities.tips;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public final class TipEditorActionListener implements TextView.OnEditorActionListener {
    public final TipSelectionFragment fragment;
    public final AppCompatEditText text;

    public TipEditorActionListener(TipSelectionFragment tipSelectionFragment, AppCompatEditText appCompatEditText) {
        this.fragment = tipSelectionFragment;
        this.text = appCompatEditText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId == 6) {

            TipSelectionFragment tipSelectionFragment = this.fragment;
            // Both flags are set before the callback, so onOtherAmountChanged already sees the
            // field as unfocused and confirmed.
            tipSelectionFragment.otherAmountFocused = false;
            AppCompatEditText editText = this.text;
            tipSelectionFragment.otherAmountConfirmed = true;

            // String.valueOf turns a null Editable into the text "null", so the fragment always
            // receives a non-null string.
            tipSelectionFragment.onOtherAmountChanged(String.valueOf(editText.getText()));

        } else {
            int index = TipSelectionFragment.defaultIndex;

        }

        // Returning false leaves the action unconsumed for every action id, so the default
        // handling of the action still runs.
        return false;
    }
}
