/*
 * Has the same shape as BalanceAnimation, except that the amount animation carries
 * BalanceAmountResponse. Every field is nullable and defaults to null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.balance.model.BalanceAmountResponse
import com.quanerex.android.wallet.home.api.common.pill.model.Pill

@Model
data class BalanceAnimations(
    val id: String? = null,
    val amount: StateAnimation<BalanceAmountResponse>? = null,
    val pill: StateAnimation<Pill>? = null
)
