/*
 * Pairs a label, which must always be passed, with a lottie that defaults to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MoneyRateItems(
    val label: MultiBalanceLabel?,
    val lottie: MultiBalanceLottie?= null
)
