/*
 * Separates a legacy state holding a payment descriptor from a server-driven state with a required
 * payment model and optional feedback and fallback models.
 */
package com.mercadopago.android.px.internal.domain.model

import com.quanerex.android.congrats.model.fallback.FallbackModel
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.IPaymentDescriptor

internal sealed class FeedbackScreenState {
    data class Legacy(val payment : IPaymentDescriptor) : FeedbackScreenState()

    /**
     * Feedback and fallback may both be null; nothing here requires either one.
     */
    data class FeedbackScreenServerDriven(
        val feedbackModel: FeedbackModel? = null,
        val fallbackModel: FallbackModel? = null,
        val paymentModel: PaymentModel
    ) : FeedbackScreenState()

}
