/*
 * Turns the card-form security input fragment layout into references to its two text fields, one
 * for the verification code and one for the expiry date. inflate builds the tree detached and
 * hands it to bind. bind requires both fields by ID and reports the first missing one in an
 * exception.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cardform.R;
import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField;

public final class SecurityInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final InputFormTextField securityInputCvvEdittext;
    public final InputFormTextField securityInputExpirationEdittext;

    /**
     * Field names differ from the layout IDs: securityInputCvvEdittext holds the view under
     * cvvCodeEditText, and securityInputExpirationEdittext holds the view under
     * expirationEditText.
     */
    private SecurityInputBinding(ConstraintLayout constraintLayout, InputFormTextField inputFormTextField, InputFormTextField inputFormTextField2) {
        this.rootView = constraintLayout;
        this.securityInputCvvEdittext = inputFormTextField;
        this.securityInputExpirationEdittext = inputFormTextField2;
    }

    /**
     * The root is cast to ConstraintLayout only in the constructor call after both lookups
     * succeed, so a wrong root type appears as ClassCastException only when both fields exist.
     */
    public static SecurityInputBinding bind(View view) {
        // i is set before each lookup so the exception below reports cvvCodeEditText or
        // expirationEditText, whichever failed first.
        int i = R.id.cvvCodeEditText;
        InputFormTextField inputFormTextField = (InputFormTextField) ViewBindings.findChildViewById(view, i);
        if (inputFormTextField != null) {
            i = R.id.expirationEditText;
            InputFormTextField inputFormTextField2 = (InputFormTextField) ViewBindings.findChildViewById(view, i);
            if (inputFormTextField2 != null) {
                return new SecurityInputBinding((ConstraintLayout) view, inputFormTextField, inputFormTextField2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SecurityInputBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated without a parent; the fragment or caller must attach getRoot()
        // itself.
        return bind(layoutInflater.inflate(R.layout.cardform_security_input_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
