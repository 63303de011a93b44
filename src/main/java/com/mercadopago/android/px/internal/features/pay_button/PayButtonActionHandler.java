/*
 * Adapts one PayButtonViewModel callback to Kotlin's Function1, so it can be passed where a
 * single-argument lambda is expected. The index fixed at construction decides which static
 * PayButtonViewModel handler receives the view model and the argument. Whatever that handler
 * returns is handed back unchanged.
 */
package com.mercadopago.android.px.internal.features.pay_button;

import com.mercadopago.android.px.internal.domain.model.FeedbackScreenState;
import com.mercadopago.android.px.internal.model.FeedbackScreenResult;
import com.mercadopago.android.px.internal.viewmodel.PaymentModel;
import com.mercadopago.android.px.model.IPaymentDescriptor;
import com.mercadopago.android.px.model.PaymentRecovery;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayButtonActionHandler implements Function1 {

    public final PayButtonViewModel viewModel;
    /**
     * Selects the handler in invoke and is final, so each instance always routes to the same
     * handler.
     */
    public final int index;

    public PayButtonActionHandler(final PayButtonViewModel viewModel, final int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(final Object action) {
        // Each case casts the raw argument to the type its handler takes, so a value of another
        // type throws ClassCastException. For example, index 8 needs a Unit, indices 7, 9, 10, 11,
        // 12 and 14 take a MercadoPagoError, and 2, 4 and 6 take a BackButton state.
        switch (index) {
            case 0:
                return PayButtonViewModel.onEmptyState(viewModel, (PayButtonState2.Empty) action);
            case 1:
                return PayButtonViewModel.onPaymentModel(viewModel, (PaymentModel) action);
            case 2:
                return PayButtonViewModel.onBackButtonState(viewModel, (PayButtonState.BackButton) action);
            case 3:
                return PayButtonViewModel.onFeedbackScreenResult(viewModel, (FeedbackScreenResult) action);
            case 4:
                return PayButtonViewModel.handleBackButtonState(viewModel, (PayButtonState.BackButton) action);
            case 5:
                return PayButtonViewModel.onPaymentDescriptor(viewModel, (IPaymentDescriptor) action);
            case 6:
                return PayButtonViewModel.processBackButtonState(viewModel, (PayButtonState.BackButton) action);
            case 7:
                return PayButtonViewModel.onError(viewModel, (MercadoPagoError) action);
            case 8:
                return PayButtonViewModel.onCompletion(viewModel, (Unit) action);
            case 9:
                return PayButtonViewModel.handleError(viewModel, (MercadoPagoError) action);
            case 10:
                return PayButtonViewModel.processError(viewModel, (MercadoPagoError) action);
            case 11:
                return PayButtonViewModel.reportError(viewModel, (MercadoPagoError) action);
            case 12:
                return PayButtonViewModel.onFailure(viewModel, (MercadoPagoError) action);
            case 13:
                return PayButtonViewModel.onFeedbackScreenState(viewModel, (FeedbackScreenState) action);
            case 14:
                return PayButtonViewModel.handleFailure(viewModel, (MercadoPagoError) action);
            case 15:
                return PayButtonViewModel.onPaymentRecovery(viewModel, (PaymentRecovery) action);
            // Any index outside 0 to 15, negatives included, lands here and must receive an
            // AdditionalButton state.
            default:
                return PayButtonViewModel.onAdditionalButtonState(viewModel, (PayButtonState.AdditionalButton) action);
        }
    }
}
