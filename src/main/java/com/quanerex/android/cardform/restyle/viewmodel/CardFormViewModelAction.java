/*
 * A no-argument callback that runs one of four CardFormViewModel actions on the captured view
 * model, chosen by kind.
 */
package com.quanerex.android.cardform.restyle.viewmodel;

import kotlin.jvm.functions.Function0;

public final class CardFormViewModelAction implements Function0 {
    public final int kind;
    public final CardFormViewModel viewModel;

    public CardFormViewModelAction(CardFormViewModel cardFormViewModel, int kind) {
        this.kind = kind;
        this.viewModel = cardFormViewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Every branch returns the action's result unchanged. Any kind other than 0, 1 or 2 runs
        // dismissAction.
        switch (kind) {
            case 0:
                return CardFormViewModel.retryAction(viewModel);
            case 1:
                result = CardFormViewModel.backAction(viewModel);
                break;
            case 2:
                return CardFormViewModel.closeAction(viewModel);
            default:
                result = CardFormViewModel.dismissAction(viewModel);
                break;
        }
        return result;
    }
}
