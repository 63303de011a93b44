/*
 * Models the two feedback screen outcomes as a sealed hierarchy, so a when over it can be
 * exhaustive without an else branch.
 */
package com.mercadopago.android.px.internal.domain.model

import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.FeedbackScreenBM

internal sealed class FeedbackScreen2 {

    data class FeedbackScreenMobileAction(
        val model: String,
        val router: String
    ) : FeedbackScreen2()

    /**
     * Only feedbackScreenBM must be given here; the other fields default to null.
     */
    data class FeedbackScreenResult(
        val paymentModel: PaymentModel? = null,
        val redirectUrl: String? = null,
        val feedbackScreenBM: FeedbackScreenBM,
        val mobileRedirectUrl: String? = null,
    ) : FeedbackScreen2() 
}
