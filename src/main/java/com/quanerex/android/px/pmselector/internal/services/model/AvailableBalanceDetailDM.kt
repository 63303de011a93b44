/*
 * Holds invested and available balance amounts, either of which may be absent.
 */
package com.quanerex.android.px.pmselector.internal.services.model

data class AvailableBalanceDetailDM(
    val investedBalance: Double?,
    val availableBalance: Double?,
)
