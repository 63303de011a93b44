package com.quanerex.android.andesui.datepicker.startofweek

import java.util.Calendar

/** The day a date picker's weeks start on, as its Calendar day constant. */
enum class AndesDatePickerStartOfWeek(@JvmField val calendarDay: Int) {
    MONDAY(Calendar.MONDAY),
    SUNDAY(Calendar.SUNDAY),
}
