/*
 * Applies a date picked from a calendar to the review screen, then shows the activity's
 * calendarFragment through the showFragment extension.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.digital_accounts_components.extensions.showFragment
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.DateFormatter
import java.util.Calendar

internal class CalendarFullScreenFragmentCallback(private val reviewAndConfirmActivity: ReviewAndConfirmActivity) :
    Function1<Calendar, Unit> {

    override fun invoke(calendar: Calendar) {
        reviewAndConfirmActivity.onCalendarDateSelected(calendar = calendar)
        // Calendar.time gives a Date, and DateFormatter turns it into the text shown in the date
        // section. This happens after the activity has been told of the new date.
        reviewAndConfirmActivity.binding.dateSection.binding.dateText.setText(DateFormatter.format(calendar.time))
        reviewAndConfirmActivity.showFragment(reviewAndConfirmActivity.calendarFragment)
    }
}
