/*
 * Zero-argument handler bound to a review-and-confirm activity: each call logs one tracking event,
 * then asks the activity to start security validation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class ContinueButtonClickAction(private val activity: ReviewAndConfirmActivity) :
    Function0<Unit> {

    override fun invoke() {
        activity.trackEvent(TrackBuilders.createMoneyOutTrack(path = "/money_out/transfers/review_and_confirm/confirm_button_clicked", null))
        activity.startSecurityValidation()
    }
}
