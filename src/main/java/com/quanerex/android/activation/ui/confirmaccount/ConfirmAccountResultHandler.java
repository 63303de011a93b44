/*
 * Routes a service Result to one of two static handlers on the confirm account view model, chosen
 * by action, as a Kotlin one-argument function.
 */
package com.quanerex.android.activation.ui.confirmaccount;

import com.quanerex.android.acquisition.commons.core.service.result.Result;

import kotlin.jvm.functions.Function1;

public final class ConfirmAccountResultHandler implements Function1<Object, Object> {
    // 0 handles the information result, any other value the PIN result
    public final int action;
    public final ConfirmAccountViewModel viewModel;

    public ConfirmAccountResultHandler(ConfirmAccountViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * The argument is cast to Result, so any other type throws a ClassCastException; the handler's
     * return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object result) {
        if (this.action == 0) {
            return ConfirmAccountViewModel.handleInformationResult(this.viewModel, (Result)result);
        }
        return ConfirmAccountViewModel.handleSendPinResult(this.viewModel, (Result)result);
    }
}
