/*
 * Callback that stores the hour chosen in the bottom sheet as the adapter's selectedHour and
 * redraws its rows.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter

import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto

internal class DatePickerHoursBottomSheetAdapterOnBindViewHolder1 (
        private val adapter: DatePickerHoursBottomSheetAdapter
) : (SelectedHourDto) -> Unit {

    override fun invoke(hour: SelectedHourDto) {
        adapter.selectedHour = hour
        // Rebinds every row so all of them reflect the new selection.
        adapter.notifyDataSetChanged()
    }
}
