/*
 * Reacts to a new or cleared schedule date. The confirm button is enabled only when a date is
 * present, the date is applied to the activity either way, and tracking events follow.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import java.util.Calendar

internal class ScheduleDateChangedAction(val receiver: ReviewAndConfirmActivity) : Function1<Calendar?, Unit> {

    override fun invoke(date: Calendar?) = with(receiver) {
        if (date != null) {
            binding.confirmButton.setState(ButtonProgressState.ENABLED)
            trackEvent(
                TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/calendar/confirm", null),
            )
        } else {
            binding.confirmButton.setState(ButtonProgressState.DISABLED)
        }
        // This also runs for null, so clearing the date reaches applyScheduleDate too.
        applyScheduleDate(date)
        // These two events are sent on every call, after the calendar confirm event that is sent
        // only when a date is set.
        trackEvent(
            TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/edit_date_clicked", null),
        )
        trackEvent(TrackBuilders.createTrack("/money_out/transfers/review_and_confirm/calendar", null))
    }
}
