package com.quanerex.android.andesui.datepicker2.sectioncalendar

/**
 * What the date picker's calendar section lists: the days of the shown month, the months of the
 * shown year, or years.
 */
enum class AndesDatePickerCalendarSelector {
    DAY,
    MONTH,
    YEAR,
}
