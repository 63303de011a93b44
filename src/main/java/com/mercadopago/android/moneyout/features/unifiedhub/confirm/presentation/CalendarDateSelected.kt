/*
 * Handles a picked Calendar date in three steps. It hands the date to the activity's
 * applyScheduleDate, and shows the date formatted by formatDate in the manual section's date text.
 * It then removes the activity's calendar fragment, only after the date has been applied and
 * displayed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.digital_accounts_components.extensions.removeFragment
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import java.util.Calendar

internal class CalendarDateSelected(private val activity: ReviewAndConfirmActivity) : (Calendar) -> Unit {
    override fun invoke(p1: Calendar) {
        activity.applyScheduleDate(p1)
        val newFormattedDate = p1.time.formatDate()
        activity.binding.reviewAndConfirmFragmentManual.binding.dateText.text = newFormattedDate
        activity.removeFragment(activity.calendarFragment)
    }
}
