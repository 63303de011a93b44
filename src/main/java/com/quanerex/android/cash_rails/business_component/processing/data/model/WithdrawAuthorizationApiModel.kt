/*
 * Withdrawal authorization reply holding a withdrawal id and a retry value.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.model

import androidx.annotation.Keep

@Keep
data class WithdrawAuthorizationApiModel(
    val withdrawalId: Long,
    val retry: Long
)
