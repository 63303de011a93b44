/*
 * Reacts to a date selection by passing the dates to the picker view, showing a neutral snackbar,
 * and enabling or disabling the summary view. The class is used as a plain function that takes the
 * list of selected calendars.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view

import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.CalendarUtils.isSameDay
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.CalendarUtils.toCalendar
import java.util.Calendar

internal class DatesSelectionHandler(private val pickerView: CreditsDatePickerView) : (List<Calendar>) -> Unit {

    override fun invoke(dates: List<Calendar>) {
        // Kept in a local val so that the null check in the condition narrows it to non-null for
        // the snackbar text.
        val snackBarTextTotalAdvance = pickerView.snackBarTextTotalAdvance
        with(pickerView) {
            eventOnSelectedDay(dates)
            // Selecting the whole available range shows the total advance hint.
            if (dates.size == 2 && isSameDay(dates.first(), dayDates.first().date.toCalendar()) &&
                isSameDay(dates.last(), dayDates.last().date.toCalendar()) && snackBarTextTotalAdvance != null
            ) {
                AndesSnackbar(
                    context,
                    this,
                    AndesSnackbarType.NEUTRAL,
                    snackBarTextTotalAdvance,
                    AndesSnackbarDuration.NORMAL
                ).n()
            }
            summaryView.run {
                // An empty list disables the summary, and one or two dates enable it. applyState
                // must follow for the change to show.
                summaryState = if (dates.isEmpty()) SummaryView.SummaryState.DISABLED else SummaryView.SummaryState.ENABLED
                applyState()
            }
        }
    }
}
