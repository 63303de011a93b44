/*
 * Routes text field callbacks through one class. Kind 0 passes a String and kind 1 passes a
 * TextFieldValue, each with the captured input type, to the matching handler. Any other kind
 * passes a TextLayoutResult and the captured MutableState to storeTextLayout.
 */
package com.quanerex.android.mp3.components.textfield;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldBridge implements Function1 {

    /**
     * Typed as Object because its real type depends on kind: an input type for 0 and 1, a
     * MutableState otherwise.
     */
    public final Object target;
    // Selects which lambda body invoke runs.
    public final int kind;

    public TextFieldBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: return InternalBasicTextFieldKt.onTextChanged((FujiTextFieldInputType) target, (String) p0);
            case 1: return InternalBasicTextFieldKt.onValueChanged((FujiTextFieldInputType) target, (TextFieldValue) p0);
            default: return TextFieldKt.storeTextLayout((MutableState) target, (TextLayoutResult) p0);
        }
    }
}
