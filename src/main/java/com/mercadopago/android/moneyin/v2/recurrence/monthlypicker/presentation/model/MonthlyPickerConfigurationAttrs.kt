/*
 * Date-range settings for the monthly picker. toleranceMinutes and dateSelected are private, but
 * they still count in equals, hashCode and copy.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model

data class MonthlyPickerConfigurationAttrs(
    val minDate: Long?,
    val maxDate: Long?,
    private val toleranceMinutes: Int?,
    val increaseDate: Boolean?,
    private val dateSelected: Long,
    val messageIcon: String?,
    val messageTitle: String?
)
