/*
 * Forwards every edit in a code text field, with the field's current text and focus state, to the
 * owning change-PIN activity's view model.
 */
package com.quanerex.android.cardsengagement.flows.changepin.ui;

import com.quanerex.android.andesui.textfield.AndesTextfieldCode;
import com.quanerex.android.andesui.textfield.TextfieldFocusCallback;

public final class ChangePinCodeListener implements TextfieldFocusCallback {

    public final AndesTextfieldCode code;
    public final ChangePinActivity activity;

    public ChangePinCodeListener(final AndesTextfieldCode code, final ChangePinActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onCharacterEdited(boolean isFocused) {
        String codeString = code.getText();
        // A null text from the field drops the event, so characterEdited only ever receives a
        // non-null string.
        if (codeString != null) {
            activity.getViewModel().characterEdited(codeString, isFocused);
        }
    }
}
