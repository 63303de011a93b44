/*
 * Records a confirm-button-clicked money-out track and then calls startSecurityValidation on the
 * activity, so the click is logged before validation starts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class RetryContinueAction(private val activity: ReviewAndConfirmActivity) : () -> Unit {
    override fun invoke() {
        activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/confirm_button_clicked", null))
        activity.startSecurityValidation()
    }
}
