/*
 * Two-string handler for a review-and-confirm activity that updates the activity's date selector,
 * then logs two tracking events.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class EditDateSelectedCallback(private val activity: ReviewAndConfirmActivity) :
    Function2<String?, String?, Unit> {

    override fun invoke(firstDate: String?, lastDate: String?) {
        // The first string is passed as the selection type and the second as the date; either may
        // be null.
        activity.binding.dateSelector.update(selectionType = firstDate, date = lastDate)
        activity.trackEvent(TrackBuilders.createMoneyOutTrack(path = "/money_out/transfers/review_and_confirm/edit_date_clicked", null))
        activity.trackEvent(TrackBuilders.createTrack(path = "/money_out/transfers/review_and_confirm/calendar", null))
    }
}
