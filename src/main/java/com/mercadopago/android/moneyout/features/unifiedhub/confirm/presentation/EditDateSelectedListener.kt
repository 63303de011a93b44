/*
 * Two-string handler for a review-and-confirm activity that updates its date selector, then logs
 * an edit-date event and a calendar event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class EditDateSelectedListener(private val activity: ReviewAndConfirmActivity) :
    Function2<String?, String?, Unit> {

    override fun invoke(p1: String?, p2: String?) {
        // p1 is passed as the selection type and p2 as the date, and null values are forwarded
        // unchanged.
        activity.binding.dateSelector.update(selectionType = p1, date = p2)
        activity.trackEvent(TrackBuilders.createMoneyOutTrack(path = "/money_out/transfers/review_and_confirm/edit_date_clicked", null))
        activity.trackEvent(TrackBuilders.createTrack(path = "/money_out/transfers/review_and_confirm/calendar", null))
    }
}
