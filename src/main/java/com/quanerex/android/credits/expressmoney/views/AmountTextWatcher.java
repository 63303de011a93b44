package com.quanerex.android.credits.expressmoney.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.text.Regex;

/**
 * This class represents a AmountTextWatcher for the Amount Input Step.
 */
public final class AmountTextWatcher implements TextWatcher {

    public final EditText editText;
    public final AmountInputStepActivity activity;

    /**
     * Instantiates a new AmountTextWatcher.
     *
     * @param editText the edit text view to control on input..
     * @param activity the activity context.
     */
    public AmountTextWatcher(EditText editText, AmountInputStepActivity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        // Not implemented
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Not implemented
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Removed first so that setText("") below does not call afterTextChanged again and
        // recurse.
        editText.removeTextChangedListener(this);
        // Only input that contains at least one digit is accepted.
        if (String.valueOf(text).length() != 0 && new Regex(".*\\d.*").matches(String.valueOf(text))) {
            // The raw text, including any non-digit characters, is stored and passed on unchanged.
            activity.currentText = String.valueOf(text);
            activity.getViewModel().validateInput(String.valueOf(text));
        } else {
            editText.setText("");
            editText.addTextChangedListener(this);
        }
    }
}
