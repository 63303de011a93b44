/*
 * Passes a picked date into a DateSelection: it first notifies the date listener, then shows the
 * formatted date and switches the action label to the edit text.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import java.util.Calendar

class DateSelectionCallback(private val dateSelection: DateSelection, private val bottomSheet: AndesBottomSheet): com.quanerex.android.andesui.datepicker.b {

    override fun a(date: Calendar) {
        dateSelection.onSelectedDateChange?.invoke(date)
        dateSelection.binding.selectedDate.text = formatDate(date.time)
        // Until the coroutine launched in configure sets this text, it is still the empty default.
        dateSelection.binding.scheduleAction.text = dateSelection.scheduledDateEditText

        bottomSheet.A()
    }
}
