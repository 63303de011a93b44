/*
 * A Function1 that applies a state update to the view model with two captured ints and one
 * payload. Which constructor is used sets the kind, and the kind decides how the payload and the
 * invoke argument are read.
 */
package com.quanerex.android.cardform.restyle.viewmodel;

import com.quanerex.android.cardform.data.model.response.RegisterCard;
import com.quanerex.android.cardform.restyle.ui.model.PageState;

import kotlin.jvm.functions.Function1;

public final class CardFormViewModelCallback implements Function1 {
    public final int kind;
    public final CardFormViewModel viewModel;
    public final int first;
    public final int second;
    public final Object payload;

    /**
     * A RegisterCard payload sets kind 0. Invoke then expects a CardFormScreenState.
     */
    public CardFormViewModelCallback(CardFormViewModel viewModel, int first, int second, RegisterCard registerCard) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.payload = registerCard;
    }

    /**
     * A CardFormScreenState payload sets kind 2. Invoke then expects a PageState. Here the screen
     * state comes between the two ints, unlike the other constructors.
     */
    public CardFormViewModelCallback(CardFormViewModel viewModel, int first, CardFormScreenState cardFormScreenState, int second) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.payload = cardFormScreenState;
    }

    /**
     * A Function1 payload sets kind 1. Invoke passes it to updateField with the
     * CardFormScreenState argument.
     */
    public CardFormViewModelCallback(CardFormViewModel viewModel, int first, int second, Function1 function1) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.payload = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        CardFormViewModel viewModel = this.viewModel;
        int second = this.second;
        int first = this.first;
        // The payload is stored as Object, so each branch casts it back to the type its
        // constructor accepted.
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                return CardFormViewModel.updateRegisteredCard(viewModel, (RegisterCard) payload, first, second, (CardFormScreenState) obj);
            case 1:
                return CardFormViewModel.updateField(viewModel, first, second, (Function1) payload, (CardFormScreenState) obj);
            default:
                // Here the stored screen state goes in as an argument, while the invoke argument
                // is the PageState.
                return CardFormViewModel.updatePageState(viewModel, first, (CardFormScreenState) payload, second, (PageState) obj);
        }
    }
}
