/*
 * Function1 adapter that hands the outcome of mapping a FeedbackScreenBM back to
 * PayButtonViewModel. It passes the captured feedback model along with the result.
 */
package com.mercadopago.android.px.internal.features.pay_button;

import com.mercadopago.android.px.internal.domain.model.FeedbackScreen2;
import com.mercadopago.android.px.model.FeedbackScreenBM;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import kotlin.jvm.functions.Function1;

public final class PayButtonResultHandler implements Function1 {
    public final PayButtonViewModel viewModel;
    public final FeedbackScreenBM feedback;
    public final int caseIndex;

    public PayButtonResultHandler(final PayButtonViewModel viewModel, final FeedbackScreenBM feedback,
        final int caseIndex) {
        this.viewModel = viewModel;
        this.feedback = feedback;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object o) {
        // Case 0 treats the argument as the mapped FeedbackScreen2. Every other index treats it as
        // a MercadoPagoError from a failed mapping, and a mismatched type throws
        // ClassCastException.
        switch (caseIndex) {
            case 0: {
                final FeedbackScreen2 screen = (FeedbackScreen2) o;
                return PayButtonViewModel.onFeedbackScreenMapped(viewModel, feedback, screen);
            }
            case 1:
            default: {
                final MercadoPagoError error = (MercadoPagoError) o;
                return PayButtonViewModel.onFeedbackScreenMappingFailed(viewModel, feedback, error);
            }
        }
    }
}
