/*
 * One workday option: a numeric id, its label, and a message icon, title and body.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model

data class WorkDayValuesAttrs(
    val id: Int,
    val text: String,
    val messageIcon: String,
    val messageTitle: String,
    val messageBody: String
)
