/*
 * Runs when the date picker reports a chosen day. It stores that day on the activity, asks the
 * view model for the frequencies valid for it, and watches the outcome with a handler tagged 1.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.datepicker2.util.d
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate
import java.util.Calendar

class PixRecurrenceCalendarDateListener(val activity: PixRecurrenceCalendarActivity) : d {
    override fun c(calendar: Calendar) {
        activity.selectedDate = calendar
        // The date is sent as the string that formatDate builds from the calendar's time.
        val date = RecurrenceDate(calendar.time.formatDate())
        activity.viewModel.initRecurrence(activity.getFlowId(), date)
        activity.viewModel.postStatus.observe(activity, Observer(PixRecurrenceCalendarHandler(activity, 1)))
    }
}
