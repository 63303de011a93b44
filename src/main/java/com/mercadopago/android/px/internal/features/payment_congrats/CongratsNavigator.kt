/*
 * Turns a resolved congrats result into an action. Most cases start a result screen through
 * CongratsLauncher or directly, and remedy cases send a tracking event and hand a deep link to
 * RemediesHandler. The result normally comes from CongratsResultResolver.
 */
package com.mercadopago.android.px.internal.features.payment_congrats

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mercadopago.android.px.AnimRes
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.features.dummy_result.DummyResultActivity
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemediesHandler
import com.mercadopago.android.px.tracking.internal.events.RemedyTrackEvent

object CongratsNavigator {

    fun navigateTo(congratsResult: PaymentCongratsResult, requestCode: Int, activity: Activity) {
        // FSGoToMobileAction starts nothing; for that case the method simply returns.
        when (congratsResult) {
            is PaymentCongratsResult.FeedbackScreenResult ->
                CongratsLauncher.startActivity(
                    feedbackScreen = congratsResult.feedbackScreen,
                    activity = activity,
                    requestCode = requestCode
                )
            is PaymentCongratsResult.PaymentResult ->
                CongratsLauncher.startActivity(
                    paymentModel = congratsResult.paymentModel,
                    activity = activity,
                    requestCode = requestCode
                )
            is PaymentCongratsResult.BusinessPaymentResult ->
                CongratsLauncher.launch(
                    congratsResult.paymentCongratsModel,
                    activity,
                    requestCode
                )
            is RemedyCongratsResult.DummyResult -> {
                // The slide transition is applied only when the host is a PXActivity, which is the
                // same rule createIntent uses.
                if (activity is PXActivity) {
                    activity.overridePendingTransition(AnimRes.px_slide_right_to_left_in,
                        AnimRes.px_slide_right_to_left_out)
                }
                val intent = Intent(activity, DummyResultActivity::class.java)
                // It uses the same extra key as CongratsLauncher for the payment model.
                intent.putExtra("extra_payment_model", congratsResult.paymentModel)
                activity.startActivityForResult(intent, requestCode)
            }
            is RemedyCongratsResult.HighRiskResult -> handleHighRisk(congratsResult, activity)
            is RemedyCongratsResult.SkipRemedyResult -> handleSkipRemedy(congratsResult, activity)
            is PaymentCongratsResult.FSGoToMobileAction ->
                return
        }
    }

    /**
     * It tracks a RemedyTrackEvent before handing off, using the high-risk type and deep link.
     * When highRisk is null, orEmpty supplies empty strings for both. The result's own tracker
     * goes to RemediesHandler together with the context.
     */
    fun handleHighRisk(
        congratsResult: RemedyCongratsResult.HighRiskResult,
        context: Context
    ) = with(congratsResult) {
        tracker.track(RemedyTrackEvent(paymentModel.remedies.highRisk?.type.orEmpty()))
        RemediesHandler.handle(
            tracker,
            context,
            paymentModel.remedies.highRisk?.deepLink.orEmpty()
        )
    }

    /**
     * This mirrors handleHighRisk, but skipRemedyConfig is non-null here, so its type and deeplink
     * are used without fallbacks.
     */
    fun handleSkipRemedy(
        congratsResult: RemedyCongratsResult.SkipRemedyResult,
        context: Context
    ) = with(congratsResult) {
        tracker.track(RemedyTrackEvent(skipRemedyConfig.type))
        RemediesHandler.handle(tracker, context, skipRemedyConfig.deeplink)
    }
}
