/*
 * Function1 adapter that forwards a result to PayButtonViewModel together with the view model and
 * the PaymentConfiguration captured at construction. The handler is chosen by caseIndex.
 */
package com.mercadopago.android.px.internal.features.pay_button;

import com.mercadopago.android.px.model.internal.PaymentConfiguration;
import com.mercadopago.android.px.model.internal.v4.TransactionIntentResponseBM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayButtonConfigHandler implements Function1 {
    public final PayButtonViewModel viewModel;
    /**
     * Passed unchanged to whichever handler runs, so one instance ties its results to a single
     * configuration.
     */
    public final PaymentConfiguration configuration;
    public final int caseIndex;

    public PayButtonConfigHandler(final PayButtonViewModel viewModel,
        final PaymentConfiguration configuration, final int caseIndex) {
        this.viewModel = viewModel;
        this.configuration = configuration;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object o) {
        // Case 0 expects a String and case 1 a TransactionIntentResponseBM. Every other index, 2
        // included, expects a Unit, and a wrong argument type throws ClassCastException at the
        // cast.
        switch (caseIndex) {
            case 0: {
                final String payOnKey = (String) o;
                return PayButtonViewModel.onConfigurationString(viewModel, configuration, payOnKey);
            }
            case 1: {
                final TransactionIntentResponseBM response = (TransactionIntentResponseBM) o;
                return PayButtonViewModel.onTransactionIntentResponse(viewModel, configuration, response);
            }
            case 2:
            default: {
                final Unit auxToStartPayment = (Unit) o;
                return PayButtonViewModel.onConfigurationReady(viewModel, configuration, auxToStartPayment);
            }
        }
    }
}
