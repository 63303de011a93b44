/*
 * When a date is picked, stores it on the fragment's view model and marks the fragment as having a
 * date, then recomputes the selectable hours for that date and passes them to the fragment's
 * updateHours together with the asset's icon and texts taken from the DTO.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui

import com.quanerex.android.andesui.datepicker.b
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinFragmentDto
import java.util.Calendar

internal class FullPickerDebinDateSelectedListener(
    val fragment: RecurrenceFullPickerDebinFragment,
    val asset: Asset?,
    val dto: FullPickerDebinFragmentDto
) : b {
    override fun a(date: Calendar) {
        fragment.getViewModel().selectedDate = date
        fragment.dateSelected = true
        // This reads back the date stored just above, so the assignment must come first or the
        // hours would be filtered for the previous date.
        val hours = fragment.getViewModel().filterHours(selectedDate = fragment.getViewModel().selectedDate?.time)
        val selectedTimeAsset = asset?.icon
        val texts = dto.texts
        // The accessibility text is null unless the asset has a content description key and the
        // DTO texts map holds that key.
        val selectedTimeAccessibilityText = asset?.contentDescriptionKey?.let { texts?.get(it) }
        val editTimeText = texts?.get("recurrent_debin_full_picker_edit_time")
        fragment.updateHours(
            hours = hours,
            selectedTimeAsset = selectedTimeAsset,
            selectedTimeAccessibilityText = selectedTimeAccessibilityText,
            editTimeText = editTimeText,
            targetElevatedBtn = null
        )
    }

}
