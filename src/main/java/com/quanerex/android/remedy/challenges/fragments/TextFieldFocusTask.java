/*
 * Runnable acting on ItemManualInputFragment's text field: variant 0 sets it to IDLE, focuses it,
 * may change its input type and toggles the soft keyboard, while any other variant disables it.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.inputmethod.InputMethodManager;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;

public final class TextFieldFocusTask implements Runnable {
    public final int variant;
    public final ItemManualInputFragment fragment;

    public TextFieldFocusTask(ItemManualInputFragment itemManualInputFragment, int i) {
        this.variant = i;
        this.fragment = itemManualInputFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AndesTextfield editText = this.fragment.textField.getEditText();
                AndesTextfieldState andesTextfieldState = AndesTextfieldState.IDLE;
                editText.setState(andesTextfieldState);
                editText.requestFocus();
                // Only an input type of exactly 1 is replaced with 524288; any other value is
                // kept.
                if (1 == editText.getInputType()) {
                    editText.setInputType(524288);
                }
                ((InputMethodManager) editText.getContext().getSystemService("input_method")).toggleSoftInput(0, 1);
                return;
            default:
                this.fragment.textField.getEditText().setState(AndesTextfieldState.DISABLED);
                return;
        }
    }
}
