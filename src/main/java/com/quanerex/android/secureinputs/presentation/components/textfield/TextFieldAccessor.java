/*
 * Declares getters that expose a field's Material TextInputLayout, its TextInputEditText and a
 * View to callers.
 */
package com.quanerex.android.secureinputs.presentation.components.textfield;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public interface TextFieldAccessor {

    public TextInputLayout getInputLayout();

    public TextInputEditText getInput();

    public View getView();
}
