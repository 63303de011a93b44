/*
 * Forwards each date chosen in the picker to the activity's view model, formatted with the
 * screen's pattern; with no pattern, picks are dropped.
 */
package com.quanerex.android.singleplayer.billpayments.home.dateselection

import com.quanerex.android.andesui.datepicker.OnDateSelectedListener
import java.util.Calendar

internal class DatePickerListener(private val dateFormat: String?, private val activity: DateSelectionActivity) : OnDateSelectedListener {
    override fun onDateSelected(date: Calendar) {
        dateFormat?.let { activity.viewModel.selectedDate(date, it) }
    }
}
