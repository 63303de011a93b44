/*
 * Passes card registration results to the view model along with the two ints captured at
 * construction.
 */
package com.quanerex.android.cardform.restyle.viewmodel;

import com.quanerex.android.cardform.data.model.response.RegisterCard;

import kotlin.jvm.functions.Function1;

public final class CardFormRegisterHandler implements Function1 {
    public final int kind;
    public final CardFormViewModel viewModel;
    public final int first;
    public final int second;

    public CardFormRegisterHandler(CardFormViewModel cardFormViewModel, int first, int second, int kind) {
        this.kind = kind;
        this.viewModel = cardFormViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a RegisterCard and calls onCardRegistered. Any other kind expects a
        // String and calls onRegisterCardMessage, so a wrong argument type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                RegisterCard card = (RegisterCard) obj;
                return CardFormViewModel.onCardRegistered(viewModel, first, second, card);
            default:
                String id = (String) obj;
                return CardFormViewModel.onRegisterCardMessage(viewModel, first, second, id);
        }
    }
}
