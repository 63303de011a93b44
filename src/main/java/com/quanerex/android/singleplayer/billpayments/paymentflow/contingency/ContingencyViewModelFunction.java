/*
 * Adapts one of two static deeplink callbacks on ContingencyViewModel to a one-argument function,
 * binding the view model and casting the argument to ScreenInfoQueryParam.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.contingency;

import com.quanerex.android.singleplayer.billpayments.info.ScreenInfoQueryParam;

import kotlin.jvm.functions.Function1;

public final class ContingencyViewModelFunction implements Function1 {
    public final int switching_field;
    public final ContingencyViewModel viewModel;

    public ContingencyViewModelFunction(ContingencyViewModel contingencyViewModel, int i) {
        this.switching_field = i;
        this.viewModel = contingencyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Zero selects the secondary deeplink callback and any non-zero value the tertiary one; an
        // argument that is not a ScreenInfoQueryParam throws ClassCastException.
        if (this.switching_field != 0) {
            return ContingencyViewModel.tertiaryDeeplink$lambda3(this.viewModel, (ScreenInfoQueryParam) obj);
        }
        return ContingencyViewModel.secondaryDeeplink$lambda2(this.viewModel, (ScreenInfoQueryParam) obj);
    }
}
