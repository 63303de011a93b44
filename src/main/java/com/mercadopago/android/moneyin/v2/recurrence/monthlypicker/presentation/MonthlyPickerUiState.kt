/*
 * Models what the monthly picker screen can show: nothing, an error with a numeric code, or the
 * picker built from its attributes with an optional selected hour and an optional earliest valid
 * day.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation

import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.RecurrenceMonthlyPickerAttrs
import java.util.Date

sealed class MonthlyPickerUiState {

    object HideUiState : MonthlyPickerUiState()

    data class ShowErrorUiState(val error: Throwable, val code: Int) : MonthlyPickerUiState()

    data class ShowMonthlyPickerUiState(
        val monthlyPickerAttrs: RecurrenceMonthlyPickerAttrs,
        val selectedHour: Hours?,
        val minimumValidDay: Date?
    ) : MonthlyPickerUiState()
}
