package com.quanerex.android.singleplayer.billpayments.home.schedules.payment

import com.quanerex.android.andesui.datepicker.OnDateSelectedListener

import java.util.Calendar

/**
 * This listener holds a BottomSheetCalendar, and date selection does not change it.
 */
class CalendarDateSelectionListener(
    private val calendar: BottomSheetCalendar
) : OnDateSelectedListener {

    override fun onDateSelected(date: Calendar) {
        // The selected date is not acted on here.
    }
}
