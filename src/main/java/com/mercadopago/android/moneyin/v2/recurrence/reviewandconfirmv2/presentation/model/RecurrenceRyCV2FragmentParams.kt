/*
 * Carries the recurrence inputs, all nullable: frequency type, start date and hour as strings,
 * both account ids, amount, an end-of-month flag and a work day.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model

import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType

data class RecurrenceRyCV2FragmentParams(
    val frequencyType: FrequencyType?,
    val startDate: String?,
    val startHour: String?,
    val accountId: String?,
    val externalAccountId: String?,
    val amount: Double?,
    val isEndOfMonth: Boolean?,
    val workDay: Int?
)
