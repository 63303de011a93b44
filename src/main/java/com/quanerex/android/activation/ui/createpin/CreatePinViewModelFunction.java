/*
 * Wraps three result handlers of the create-PIN view model in one Kotlin single-argument function,
 * so each can be handed out as a callback that receives an ApiClient.Result.
 */
package com.quanerex.android.activation.ui.createpin;

import com.quanerex.android.acquisition.commons.core.service.ApiClient;

import kotlin.jvm.functions.Function1;

public final class CreatePinViewModelFunction implements Function1 {
    // Selects which view model callback this instance forwards to.
    public final int caseId;
    public final ActivationCreatePinViewModel viewModel;

    public CreatePinViewModelFunction(ActivationCreatePinViewModel activationCreatePinViewModel, int i) {
        this.caseId = i;
        this.viewModel = activationCreatePinViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return ActivationCreatePinViewModel.handleInformationResult(this.viewModel, (ApiClient.Result) obj);
            case 1:
                return ActivationCreatePinViewModel.handlePinTokenResult(this.viewModel, (ApiClient.Result) obj);
            // Any caseId other than 0 or 1 falls through to the send-PIN handler, not only 2.
            // Every branch casts the argument to ApiClient.Result, so any other type throws
            // ClassCastException.
            default:
                return ActivationCreatePinViewModel.handleSendPinResult(this.viewModel, (ApiClient.Result) obj);
        }
    }
}
