/*
 * Pairs an optional text label with an optional lottie model, both null by default.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MoneyRateItemsAndes(
    val label: TextMultiBalanceAndes? = null,
    val lottie: MultiBalanceLottieAndes? = null
)
