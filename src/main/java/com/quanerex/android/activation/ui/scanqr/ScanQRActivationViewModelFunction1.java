/*
 * Adapts three ScanQRActivationViewModel response handlers to a Kotlin single-argument function
 * chosen by caseId. 0 goes to validate, 1 to send code, and any other value to the screen
 * information handler.
 */
package com.quanerex.android.activation.ui.scanqr;

import com.quanerex.android.acquisition.commons.core.service.ApiClient;

import kotlin.jvm.functions.Function1;

public final class ScanQRActivationViewModelFunction1 implements Function1 {
    // Selects which view model callback this instance forwards to.
    public final int caseId;
    public final ScanQRActivationViewModel viewModel;

    public ScanQRActivationViewModelFunction1(ScanQRActivationViewModel scanQRActivationViewModel, int i) {
        this.caseId = i;
        this.viewModel = scanQRActivationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return ScanQRActivationViewModel.onValidateResponse(this.viewModel, (ApiClient.Result) obj);
            case 1:
                return ScanQRActivationViewModel.onSendCodeResponse(this.viewModel, (ApiClient.Result) obj);
            default:
                // Every branch casts the argument to ApiClient.Result, so passing any other type
                // throws ClassCastException.
                return ScanQRActivationViewModel.onInformationResponse(this.viewModel, (ApiClient.Result) obj);
        }
    }
}
