/*
 * Takes two strings for the continue button's label and applies them through updateText. It then
 * records, on the activity, an edit-date-clicked money-out track followed by a calendar track.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class ContinueButtonTextChange(private val activity: ReviewAndConfirmActivity) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        activity.binding.continueButton.updateText(p1, p2)
        activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/edit_date_clicked", null))
        activity.trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm/calendar", null))
    }
}
