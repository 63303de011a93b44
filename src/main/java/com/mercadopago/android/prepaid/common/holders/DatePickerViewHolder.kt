/*
 * Binds a Component that holds a date_picker child to a row containing a date picker widget. bind
 * styles the container, reads the min, max and default dates from the first date_picker child,
 * configures and shows the picker, and dispatches any on_load event right away with the default
 * date under the child's key. All value_change events go to one DatePickerChangeListener, together
 * with a shared key holder that the date_picker block fills in.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderDatePickerRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.ValidableValue
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.DateParserUtils
import com.mercadopago.android.prepaid.common.util.EventUtils
import java.util.Date
import kotlin.jvm.internal.Ref
import androidx.core.view.isVisible

internal class DatePickerViewHolder(
    itemView: View,
    actionsInterface: ScreenActions
) : BaseViewHolder(itemView, actionsInterface) {

    lateinit var binding: PrepaidHolderDatePickerRowBinding

    override fun bind(item: Any?, onRemoveRow: ProgressIndicatorAction) {
        val screenComponent = item as Component
        binding = PrepaidHolderDatePickerRowBinding.bind(itemView)
        screenComponent.styles?.let {
            applyMargins(binding.datePickerContainer, it)
            applyOpacity(binding.datePickerContainer, it.opacity)
        }
        // A mutable holder is used because the key is assigned inside the let block while the same
        // holder object is passed to the listener below; without a date_picker child it stays
        // null.
        val dateKey = Ref.ObjectRef<String>()

        screenComponent.value?.components?.let { components ->
            val datePickerComponent = components.find {
                it.type == "date_picker"
            } ?: return@let

            val minDate = DateParserUtils.parseDate(datePickerComponent.properties?.minValue)
            val maxDate = DateParserUtils.parseDate(datePickerComponent.properties?.maxValue)

            // When parseDate returns null for the default, the current date is clamped into range:
            // with minDate tomorrow the default is minDate, with maxDate yesterday it is maxDate,
            // otherwise it is now; minDate is checked first.
            val defaultDate = DateParserUtils.parseDate(datePickerComponent.properties?.defaultValue)
                ?: let {
                    val currentDate = Date()
                    when {
                        minDate != null && minDate.after(currentDate) -> minDate
                        maxDate != null && maxDate.before(currentDate) -> maxDate
                        else -> currentDate
                    }
                }

            val datePicker = binding.datePickerRowDatePicker

            minDate?.let { datePicker.setupMinDate(it.time) }
            maxDate?.let { datePicker.setupMaxDate(it.time) }

            datePicker.setupDefaultDate(defaultDate.time)
            datePicker.isVisible = true

            dateKey.element = datePickerComponent.properties?.key

            // If has on_load event
            val event = EventUtils.findEventByType("on_load", screenComponent.events)
            event?.let {
                // on_load reports the default date, formatted by DateParserUtils, as a
                // ValidableValue flagged true, so the screen receives an initial value before the
                // user touches the picker.
                val dateString = DateParserUtils.formatDate(defaultDate)
                val genericAction = buildActions(
                    event.action,
                    ValidableValue(dateKey.element, dateString, true)
                )
                ActionDispatcher.dispatch(genericAction)
            }
        }

        // there may be multiple value_change events, we need to handle them all
        EventUtils.filterByType("value_change", screenComponent.events)?.let {
            // This is registered even when there is no date_picker child; in that case the
            // listener gets a holder whose key is still null.
            binding.datePickerRowDatePicker.setListener(DatePickerChangeListener(it, this, dateKey))
        }
    }
}
