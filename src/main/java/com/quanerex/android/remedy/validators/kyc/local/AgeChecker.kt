/*
 * Computes the whole years between a parsed date and now. That age and a caller value go to a
 * comparison function, whose result is returned. A date that fails to parse returns false without
 * calling the function.
 */
package com.quanerex.android.remedy.validators.kyc.local

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AgeChecker {
    fun checkAge(dateText: String, value: Int, function: (Int, Int) -> Boolean): Boolean {
        val dateToCheck = "$dateText"
        val dateFormatString = ""
        val formatter = SimpleDateFormat(dateFormatString, Locale.getDefault())

        var date: Date? = null
        // A ParseException is swallowed, which leaves date null.
        try {
            date = formatter.parse(dateToCheck)
        } catch (e: ParseException) {
            // ignore
        }

        if (date != null) {
            val calendarDate = Calendar.getInstance()
            calendarDate.setTimeInMillis(date.time)
            val currentTime = System.currentTimeMillis()
            val nowDate = Calendar.getInstance()
            nowDate.setTimeInMillis(currentTime)
            // The year count is cut by one when this year's month and day have not reached the
            // date's. With a date of March 10 and today March 9, month is 0 and 9 < 10, so one
            // year less.
            var year = nowDate[Calendar.YEAR] - calendarDate[Calendar.YEAR]
            // Calendar months are zero-based; adding 1 to both leaves their difference unchanged.
            val monthNow = nowDate[Calendar.MONTH] + 1
            val monthDate = calendarDate[Calendar.MONTH] + 1
            val month = monthNow - monthDate

            if (month < 0) {
                year--
            } else if (month == 0) {
                val day = nowDate[Calendar.DAY_OF_MONTH]
                val dayBirth = calendarDate[Calendar.DAY_OF_MONTH]
                if (day < dayBirth) {
                    year--
                }
            }
            // The age is passed first and the caller's value second.
            return function(year, value)
        }
        return false
    }
}
