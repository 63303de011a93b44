/*
 * Keeps a button's enabled state in step with whether a text field holds any text. Only
 * afterTextChanged acts: after each edit it reads the field's current text, enables the button
 * when that text is non-empty and disables it otherwise. Both references may be null. With no
 * button nothing happens, and with no text field the button is disabled.
 */
package com.quanerex.android.remedies.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;

import org.jetbrains.annotations.Nullable;

public class ButtonEnablingTextWatcher implements TextWatcher {

    @Nullable
    public final AndesButton button;

    @Nullable
    public final AndesTextfield textField;

    public ButtonEnablingTextWatcher(@Nullable final AndesTextfield textField,
                                     @Nullable final AndesButton button) {
        this.textField = textField;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        // Do nothing
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        if (button != null && button != null) {
            // Reads from the field rather than the Editable argument, so, for example, "ab"
            // enables the button and "" disables it.
            final CharSequence text = textField != null ? textField.getText() : null;
            button.setEnabled(!(text == null || text.length() == 0));
        }
    }
}
