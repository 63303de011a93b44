/*
 * Routes new text field input through sanitize helpers as a one-argument Kotlin function. The
 * constructor captures keyboard type, length and input type. invoke forwards them with the new
 * input to sanitizeNewText, which expects a String, when kind is 0, and to sanitizeNewValue, which
 * expects a TextFieldValue, otherwise.
 */
package com.quanerex.android.mp3.components.textfield;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldValueBridge implements Function1 {

    public final FujiTextFieldKeyboardType keyboardType;
    public final FujiTextFieldLength length;
    public final FujiTextFieldInputType inputType;
    // Selects which lambda body invoke runs.
    public final int kind;

    public TextFieldValueBridge(FujiTextFieldKeyboardType keyboardType, FujiTextFieldLength length, FujiTextFieldInputType inputType, int kind) {
        this.kind = kind;
        this.keyboardType = keyboardType;
        this.length = length;
        this.inputType = inputType;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of the wrong type for the chosen kind throws ClassCastException.
        switch (kind) {
            case 0: return TextFieldKt.sanitizeNewText(keyboardType, length, inputType, (String) p0);
            default: return TextFieldKt.sanitizeNewValue(keyboardType, length, inputType, (TextFieldValue) p0);
        }
    }
}
