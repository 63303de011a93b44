/*
 * Workday selector placeholder and helper texts, plus its WorkDayValuesAttrs options.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model

data class WorkdaySelectorAttrs(
    val placeholderText: String,
    val helperText: String,
    val values: List<WorkDayValuesAttrs>
)
