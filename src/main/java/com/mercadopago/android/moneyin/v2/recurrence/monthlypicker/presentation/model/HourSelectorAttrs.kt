package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model

import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours

/**
 * Represents basic attributes for the hour selector
 */
class HourSelectorAttrs(
    val icon: String,
    val text: String,
    val bottomsheetTitle: String,
    val hours: List<Hours>
)
