/*
 * A Function1 that sends one result or error to one of ten CardFormViewModel step methods on the
 * captured view model, chosen by kind. The expected argument type depends on the kind, and a
 * mismatch throws ClassCastException.
 */
package com.quanerex.android.cardform.restyle.viewmodel;

import com.quanerex.android.cardform.data.model.response.CardConfiguration;

import kotlin.jvm.functions.Function1;

public final class ViewModelStepHandler implements Function1 {

    public final int kind;
    public final CardFormViewModel viewModel;

    public ViewModelStepHandler(CardFormViewModel cardFormViewModel, int kind) {
        this.kind = kind;
        this.viewModel = cardFormViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a CardFormScreenState and kind 1 a CardConfiguration. Kinds 2, 4 and 7
        // expect a Throwable, while kinds 3, 5, 6 and 8 expect a String.
        switch (this.kind) {
            case 0:
                return CardFormViewModel.updateScreenState(this.viewModel, (CardFormScreenState) obj);
            case 1:
                return CardFormViewModel.onCardConfiguration(this.viewModel, (CardConfiguration) obj);
            case 2:
                return CardFormViewModel.onCardConfigurationError(this.viewModel, (Throwable) obj);
            case 3:
                return CardFormViewModel.onScreenSelected(this.viewModel, (String) obj);
            case 4:
                return CardFormViewModel.onFetchError(this.viewModel, (Throwable) obj);
            case 5:
                return CardFormViewModel.onScreenChanged(this.viewModel, (String) obj);
            case 6:
                return CardFormViewModel.onCustomId(this.viewModel, (String) obj);
            case 7:
                return CardFormViewModel.onRequestError(this.viewModel, (Throwable) obj);
            case 8:
                return CardFormViewModel.onCardId(this.viewModel, (String) obj);
            // Any kind outside 0 to 8 lands here and treats its argument as a String.
            default:
                return CardFormViewModel.onValidatedText(this.viewModel, (String) obj);
        }
    }
}
