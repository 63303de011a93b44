/*
 * Stores each Calendar passed to a as the fragment's selectedDate, which a confirm click in
 * CalendarClickListener then hands to onDateSelected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.andesui.datepicker.b
import java.util.Calendar

internal class CalendarDateListener(private val fragment: CalendarFullScreenFragment) : b {

    override fun a(date: Calendar) {
        fragment.selectedDate = date
    }
}
