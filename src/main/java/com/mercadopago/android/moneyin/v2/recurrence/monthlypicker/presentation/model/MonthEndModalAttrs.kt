/*
 * Carries the month-end modal's day numbers, icon and title, plus buttons, which may be null.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model

import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs

class MonthEndModalAttrs(
    val monthEndDay: List<Int>,
    val icon: String,
    val title: String,
    val buttons: List<ComplexButtonAttrs>?
)
