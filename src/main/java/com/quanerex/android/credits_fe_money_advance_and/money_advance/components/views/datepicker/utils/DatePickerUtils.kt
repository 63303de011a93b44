package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils

import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.MonthAndYear
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.models.DayDateDTO
import java.util.Calendar

/**
 * Helpers for calculating the visible day range of each month in the date picker.
 */

object DatePickerUtils{

    /**
     * A null bound leaves that side of the month unlimited. setDates never sets endDay.
     */
    data class MonthDisplayConfig(val startDay: Int? = null, val endDay: Int? = null)

    /**
     * Returns the earliest day of [month] found in [days], or 1 if there is none.
     *
     * @param month The month to analyze.
     * @param days List of selectable [DayDateDTO] objects.
     */
    fun firstDayInMonth(month: MonthAndYear, days: List<DayDateDTO>): Int {
        /**
         * One Calendar is reused for every date. Each field is read before the next date
         * overwrites its time.
         */
        val cal = Calendar.getInstance()

        return days.mapNotNull {
            cal.time = it.date
            if (cal.get(Calendar.MONTH) == month.month &&
                cal.get(Calendar.YEAR) == month.year
            ) cal.get(Calendar.DAY_OF_MONTH) else null
        }.minOrNull() ?: 1
    }

    /**
     * Returns the Monday of the week containing [dayInMonth].
     * Rules:
     * - If [dayInMonth] falls on Sunday → the week is considered to start 6 days earlier.
     * - Otherwise → the week starts at the most recent Monday on or before [dayInMonth].
     * - The result is clamped to never go below day 1.
     *
     * Examples:
     * - 31/05/2026 (Sunday)  → 25 (Monday)
     * - 01/06/2026 (Monday)  → 01 (Monday)
     * - 03/06/2026 (Wednesday) → 01 (Monday)
     *
     * @param dayInMonth A day of the month.
     * @param month The month to analyze.
     */
    fun previousWeekStart(dayInMonth: Int, month: MonthAndYear): Int {
        val cal = Calendar.getInstance().apply {
            set(Calendar.YEAR, month.year)
            set(Calendar.MONTH, month.month)
            set(Calendar.DAY_OF_MONTH, dayInMonth)
        }

        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) // 1=Sun, 2=Mon, ..., 7=Sat
        // Worked example: Wednesday is 4, so the offset is 4 - 2 = 2 and the 3rd maps to the 1st.
        // Sunday is 1, which would give -1, hence the fixed 6.
        val offsetToMonday = if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY

        // Clamped when the Monday falls in the previous month. For example, a Thursday on the 2nd
        // gives 2 - 3 = -1, which becomes 1.
        return maxOf(1, dayInMonth - offsetToMonday)
    }

}
