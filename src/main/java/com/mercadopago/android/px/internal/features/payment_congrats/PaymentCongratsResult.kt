/*
 * Defines the set of results that CongratsResultResolver can produce and CongratsNavigator
 * switches on. Each case carries the data needed to start its screen or action.
 */
package com.mercadopago.android.px.internal.features.payment_congrats

import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.FeedbackScreenBM

sealed class PaymentCongratsResult {
    /**
     * Holds the already-mapped congrats model, which CongratsNavigator passes to
     * CongratsLauncher.launch.
     */
    data class BusinessPaymentResult(val paymentCongratsModel: PaymentCongratsModel) : PaymentCongratsResult()
    data class PaymentResult(val paymentModel: PaymentModel) : PaymentCongratsResult()
    data class FeedbackScreenResult(val feedbackScreen: FeedbackScreenBM) : PaymentCongratsResult()
    /**
     * Carries two strings for a mobile hand-off. CongratsNavigator opens no screen for this case.
     */
    data class FSGoToMobileAction(val model: String, val router: String) : PaymentCongratsResult()
}
