/*
 * Handles a date picked in the review-and-confirm calendar. A non-null date enables the continue
 * button and a null date disables it. The date is then passed to the activity, and calendar
 * tracking events are sent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.mercadopago.android.moneyout.commons.tracking.click
import com.mercadopago.android.moneyout.commons.tracking.view
import java.util.Calendar

internal class ScheduleDateChangeAction(
    private val activity: ReviewAndConfirmActivity
) : (Calendar?) -> Unit {
    override fun invoke(date: Calendar?) {
        if (date != null) {
            ButtonProgressState.ENABLED.also { activity.binding.continueButton.state = it }
            // The calendar confirm click is tracked only when a date was actually chosen.
            activity.trackEvent(click("/money_out/transfers/review_and_confirm/calendar/confirm", null))
        } else {
            ButtonProgressState.DISABLED.also { activity.binding.continueButton.state = it }
        }
        // Null is forwarded too, so the activity also learns that the selection was cleared.
        activity.onCalendarDateSelected(date)
        // These two events are sent on every call, whether or not a date is set.
        activity.trackEvent(click("/money_out/transfers/review_and_confirm/edit_date_clicked", null))
        activity.trackEvent(view("/money_out/transfers/review_and_confirm/calendar", null))
    }
}
