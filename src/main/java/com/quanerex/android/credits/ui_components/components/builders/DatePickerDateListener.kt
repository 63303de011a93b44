/*
 * Forwards a date chosen in the Andes date picker to the builder's callbacks, reading them at
 * selection time so later changes to the builder take effect.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.datepicker.OnDateSelectedListener
import java.util.Calendar

class DatePickerDateListener(private val builder: DatePickerBrickBuilder) : OnDateSelectedListener {
    override fun onDateSelected(date: Calendar) {
        // Runs the date callback first and the selection event second; either one is skipped when
        // it is null.
        builder.onDatePicked?.invoke(date.time)
        builder.onSelected?.invoke()
    }
}
