/*
 * Converts picker year and month indexes into a month's start millis for a callback.
 */
package com.quanerex.android.andes.components.datepicker.monthandyearselection

import androidx.compose.runtime.G0
import com.quanerex.android.andes.components.datepicker.calendar.CalendarModel

/**
 * Reports the start of the selected month and year, in milliseconds, to [onMonthYearSelected].
 */
private suspend fun selectMonthAndYear(
    yearRange: () -> IntRange,
    selectedYearIndex: G0,
    selectedMonthIndex: G0,
    calendarModel: CalendarModel,
    onMonthYearSelected: (Long) -> Unit,
) {
    // Year is an offset from the range start: 1900..2100 with index 125 gives 2025.
    val selectedYear = yearRange().first +
        (selectedYearIndex.getValue() as Number).toInt()
    val selectedMonth = (selectedMonthIndex.getValue() as Number).toInt()

    // Index 0 is passed as month 1.
    val millis = calendarModel.getMonth(
        selectedYear,
        selectedMonth + 1,
    ).startMillis

    onMonthYearSelected(millis)
}
