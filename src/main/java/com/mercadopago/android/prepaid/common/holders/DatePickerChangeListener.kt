/*
 * Turns each date the user selects in the picker into dispatched actions. For every value_change
 * event, the date is formatted with DateParserUtils, wrapped with dateKey in a ValidableValue
 * marked true, and turned into an action by the holder. dateKey is the holder's shared Ref, so the
 * key is read only when a date is selected.
 */
package com.mercadopago.android.prepaid.common.holders

import com.quanerex.android.andesui.datepicker.OnDateSelectedListener
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.ValidableValue
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.DateParserUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class DatePickerChangeListener(
    private val events: List<Event>,
    private val holder: DatePickerViewHolder,
    private val dateKey: Ref.ObjectRef<String>
) : OnDateSelectedListener {

    /**
     * With an empty events list, a selection dispatches nothing.
     */
    override fun onDateSelected(date: Calendar) {
        for (event in events) {
            val dateString = DateParserUtils.formatDate(date.time)

            // Dispatches one action per event, in list order.
            val genericAction = holder.buildActions(
                event.action,
                ValidableValue(dateKey.element, dateString, true)
            )
            ActionDispatcher.dispatch(genericAction)
        }
    }
}
