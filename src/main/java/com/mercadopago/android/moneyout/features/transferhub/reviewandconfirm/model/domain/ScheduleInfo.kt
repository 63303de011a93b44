/*
 * Wraps one required description string for a schedule.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep

@Keep
data class ScheduleInfo(
    val description: String
)
