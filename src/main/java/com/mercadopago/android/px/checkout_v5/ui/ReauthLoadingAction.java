/*
 * Adapts six ReauthLoadingViewModel callbacks to a single Function1 type, choosing one by the
 * actionId fixed at construction.
 */
package com.mercadopago.android.px.checkout_v5.ui;

import com.quanerex.android.security.native_reauth.domain.OperationInformation;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.jvm.functions.Function1;

public final class ReauthLoadingAction implements Function1 {
    public final int actionId;
    public final ReauthLoadingViewModel viewModel;

    public ReauthLoadingAction(ReauthLoadingViewModel reauthLoadingViewModel, int i) {
        this.actionId = i;
        this.viewModel = reauthLoadingViewModel;
    }

    // Dispatches to the view model callback selected by actionId.
    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 2 and 4 expect an OperationInformation.Builder, and id 1, id 3 and any other
        // value expect a MercadoPagoError. A wrong argument type throws ClassCastException. For
        // example, id 7 or -1 ends in onRetryError.
        switch (this.actionId) {
            case 0:
                return ReauthLoadingViewModel.onOperationInformation(this.viewModel, (OperationInformation.Builder) obj);
            case 1:
                return ReauthLoadingViewModel.onOperationError(this.viewModel, (MercadoPagoError) obj);
            case 2:
                return ReauthLoadingViewModel.onRefreshOperationInformation(this.viewModel, (OperationInformation.Builder) obj);
            case 3:
                return ReauthLoadingViewModel.onRefreshError(this.viewModel, (MercadoPagoError) obj);
            case 4:
                return ReauthLoadingViewModel.onRetryOperationInformation(this.viewModel, (OperationInformation.Builder) obj);
            default:
                return ReauthLoadingViewModel.onRetryError(this.viewModel, (MercadoPagoError) obj);
        }
    }
}
