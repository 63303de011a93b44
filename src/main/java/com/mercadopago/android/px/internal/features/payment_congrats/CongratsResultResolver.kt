/*
 * Decides which PaymentCongratsResult to use after a payment and records a result-view tracking
 * event on every call. resolveResult tracks first and then checks its conditions in a fixed
 * priority order. CongratsNavigator consumes the returned value.
 */
package com.mercadopago.android.px.internal.features.payment_congrats

import com.google.android.gms.internal.mlkit_vision_face.o3
import com.mercadopago.android.px.internal.di.ResultViewTrackProvider
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModelMapper
import com.mercadopago.android.px.internal.viewmodel.BusinessPaymentModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.FeedbackScreenBM
import com.mercadopago.android.px.tracking.internal.Tracker

class CongratsResultResolver(
    val paymentCongratsModelMapper: PaymentCongratsModelMapper,
    val resultViewTrackProvider: ResultViewTrackProvider,
    val mpTracker: Tracker
) {

    fun resolveResult(
        paymentModel: PaymentModel,
        dynamicPrintData: String?,
        feedbackScreen: FeedbackScreenBM?,
        fsGoToMobileModel: String?
    ): PaymentCongratsResult {

        // Tracking happens before the decision, so every resolved result is tracked, including the
        // remedy and dummy cases.
        trackResultView(paymentModel, feedbackScreen)

        // The safe-call chain yields null if any link is missing, and a null value skips the
        // skip-remedy branch.
        val skipRemedyConfig =
            feedbackScreen?.feedbackModel?.advancedConfiguration?.skipRemedyConfig
        val fsGoToMobileData = o3.d(fsGoToMobileModel)

        // The order sets priority. For example, a BusinessPaymentModel with a non-null
        // feedbackScreen gives FeedbackScreenResult, and a skipRemedyConfig outranks that feedback
        // screen.
        return when {
            o3.d(dynamicPrintData) || fsGoToMobileData ->
                RemedyCongratsResult.DummyResult(paymentModel)
            skipRemedyConfig != null ->
                RemedyCongratsResult.SkipRemedyResult(skipRemedyConfig, mpTracker)
            feedbackScreen != null -> PaymentCongratsResult.FeedbackScreenResult(feedbackScreen)
            paymentModel is BusinessPaymentModel ->
                PaymentCongratsResult.BusinessPaymentResult(paymentCongratsModelMapper.map(paymentModel))
            paymentModel.remedies.skipHighRisk() ->
                RemedyCongratsResult.HighRiskResult(paymentModel, mpTracker)
            else -> PaymentCongratsResult.PaymentResult(paymentModel)
        }
    }

    /**
     * Business models are mapped to a congrats model before the business event is built. In
     * resolveResult a business model is therefore mapped twice, once here and once in the
     * BusinessPaymentResult branch.
     */
    fun trackResultView(paymentModel: PaymentModel, feedbackScreen: FeedbackScreenBM?) {
        if (paymentModel is BusinessPaymentModel) {
            val model = paymentCongratsModelMapper.map(paymentModel)
            mpTracker.track(resultViewTrackProvider.getBusinessEvent(model, feedbackScreen))
        } else {
            mpTracker.track(resultViewTrackProvider.getPaymentEvent(paymentModel, feedbackScreen))
        }
    }
}
