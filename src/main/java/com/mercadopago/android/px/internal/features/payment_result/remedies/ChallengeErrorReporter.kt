/*
 * Turns a failure into a non-recoverable MercadoPagoError and tracks it as a feedback-screen
 * friction event for a failed deep link.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies

import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.FeedbackScreenFrictionTracker
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker

internal class ChallengeErrorReporter(private val tracker: Tracker) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // A throwable with no localized message still gets reported, with an empty message.
        val error = MercadoPagoError.createNotRecoverable(it.localizedMessage ?: "")
        tracker.track(FeedbackScreenFrictionTracker("feedback_screen/deeplink_fail", error))
    }
}
