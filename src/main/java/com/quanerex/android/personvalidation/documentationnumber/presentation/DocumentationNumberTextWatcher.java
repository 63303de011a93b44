/*
 * Keeps the number field and the submit button in step with typing: each edit enables the button
 * only for non-empty text, switches the field label between the given label and a blank, and
 * afterwards resets the helper text and the idle state.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;

public final class DocumentationNumberTextWatcher implements TextWatcher {
    public final PVDocumentationNumberActivity activity;
    public final String label;
    public final String helper;

    public DocumentationNumberTextWatcher(PVDocumentationNumberActivity activity, String label, String helper) {
        this.activity = activity;
        this.label = label;
        this.helper = helper;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        PVDocumentationNumberActivity activity = this.activity;
        activity.getBinding().textField.setHelper(this.helper);
        // Setting IDLE after every edit clears whatever state the field held before the edit.
        activity.getBinding().textField.setState(AndesTextfieldState.IDLE);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        PVDocumentationNumberActivity activity = this.activity;
        activity.getBinding().submitButton.setEnabled(String.valueOf(charSequence).length() > 0);
        if (String.valueOf(charSequence).length() > 0) {
            activity.getBinding().textField.setLabel(this.label);
        } else {
            // A single space is set rather than an empty string; deleting the last digit therefore
            // disables submit and blanks the label. A null sequence becomes "null" and counts as
            // non-empty.
            activity.getBinding().textField.setLabel(" ");
        }
    }
}
