/*
 * Wraps a CardFormWebViewModel as a one-argument Function1 that sends a result or an error from
 * the init or finish inscription step to the matching static callback on the view model. caseIndex
 * picks the callback: 0 is the finish result, 1 the finish error, 2 the init result, and any other
 * value the init error.
 */
package com.quanerex.android.cardform.presentation.viewmodel.webview;

import com.quanerex.android.cardform.data.model.response.finishinscription.FinishInscriptionModel;
import com.quanerex.android.cardform.data.model.response.initinscription.InscriptionModel;

import kotlin.jvm.functions.Function1;

public final class CardFormWebViewFunction1 implements Function1 {
    public final int caseIndex;
    public final CardFormWebViewModel viewModel;

    public CardFormWebViewFunction1(CardFormWebViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen callback expects, so an object of the wrong
        // type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return CardFormWebViewModel.onFinishInscriptionResult(this.viewModel, (FinishInscriptionModel) obj);
            case 1:
                return CardFormWebViewModel.onFinishInscriptionError(this.viewModel, (Throwable) obj);
            case 2:
                return CardFormWebViewModel.onInitInscriptionResult(this.viewModel, (InscriptionModel) obj);
            default:
                return CardFormWebViewModel.onInitInscriptionError(this.viewModel, (Throwable) obj);
        }
    }
}
