/*
 * Adapts a CardFormWebViewModel into a no-argument Function0 whose invoke calls one of three
 * static factories on that view model, chosen by the caseIndex fixed at construction.
 */
package com.quanerex.android.cardform.presentation.viewmodel.webview;

import kotlin.jvm.functions.Function0;

public final class CardFormWebViewFunction0 implements Function0 {
    public final int caseIndex;
    public final CardFormWebViewModel viewModel;

    public CardFormWebViewFunction0(CardFormWebViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CardFormWebViewModel.createInitInscriptionUseCase(this.viewModel);
            case 1:
                return CardFormWebViewModel.createFinishInscriptionUseCase(this.viewModel);
            // Any caseIndex other than 0 or 1, including negative values, falls through to the
            // repository factory.
            default:
                return CardFormWebViewModel.createInscriptionRepository(this.viewModel);
        }
    }
}
