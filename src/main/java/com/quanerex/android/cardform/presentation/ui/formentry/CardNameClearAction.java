/*
 * Performs one of two resets on the card name input, chosen by actionId. Id 0 clears the field's
 * error message, and any other id empties the typed text. Each returns Unit so it fits a Kotlin
 * no-argument callback.
 */
package com.quanerex.android.cardform.presentation.ui.formentry;

import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CardNameClearAction implements Function0 {
    public final int actionId;
    public final CardNameInputFragment fragment;

    public CardNameClearAction(CardNameInputFragment cardNameInputFragment, int i) {
        this.actionId = i;
        this.fragment = cardNameInputFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardNameInputFragment cardNameInputFragment = this.fragment;
        // Every id other than 0 takes the default branch and clears the text.
        switch (this.actionId) {
            case 0:
                KProperty[] kPropertyArr = CardNameInputFragment.bindingProperties;
                InputFormTextField inputFormTextField = cardNameInputFragment.getBinding3().cardNameInput;
                int i = InputFormTextField.DEFAULT_VALUE;
                inputFormTextField.showErrorMessage(null);
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr2 = CardNameInputFragment.bindingProperties;
                cardNameInputFragment.getBinding3().cardNameInput.setText("");
                return Unit.INSTANCE;
        }
    }
}
