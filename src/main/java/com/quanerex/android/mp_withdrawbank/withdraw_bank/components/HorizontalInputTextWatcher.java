/*
 * Text watcher for HorizontalInput's edit text that moves the cursor after each edit and copies
 * the text to the mirror view if one exists. After every change it sets
 * HideReturnsTransformationMethod, which removes any password masking.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;

public class HorizontalInputTextWatcher implements TextWatcher {
    public final HorizontalInput input;

    public HorizontalInputTextWatcher(HorizontalInput horizontalInput) {
        this.input = horizontalInput;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.input.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // length() is already the new length: inserting 2 chars at 3 into 8 gives length 10 and
        // cursor 5, while typing at index 9 puts the cursor at the end.
        this.input.editText.setSelection(i2 >= this.input.editText.length() + (-1) ? this.input.editText.length() : i2 + i4);
        if (this.input.mirrorTextView != null) {
            this.input.mirrorTextView.setText(charSequence.toString());
        }
    }
}
