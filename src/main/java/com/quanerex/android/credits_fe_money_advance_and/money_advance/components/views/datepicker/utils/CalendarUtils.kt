/*
 * Extension helpers that compare Calendars by year plus day-of-year or by year plus month,
 * ignoring time of day, sort calendar lists with CalendarDateComparator, and wrap a Date in a
 * default-zone Calendar.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils

import java.util.Calendar
import java.util.Date

object CalendarUtils {

    fun Calendar.isSameDay(cal: Calendar): Boolean {
        return this.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                this.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)
    }

    fun Calendar.isSameMonth(cal: Calendar): Boolean {
        return this.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                this.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
    }

    /**
     * Returns a new sorted list and leaves the receiver unchanged.
     */
    fun java.util.ArrayList<Calendar>.sortCalendars(): List<Calendar> {
        return this.sortedWith(CalendarDateComparator())
    }

    fun Date.toCalendar(): Calendar {
        val cal = Calendar.getInstance()
        cal.time = this
        return cal
    }
}
