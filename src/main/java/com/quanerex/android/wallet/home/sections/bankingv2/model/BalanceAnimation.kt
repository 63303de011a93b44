/*
 * Model pairing an optional id with optional state animations for a balance amount and its pill.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BalanceAnimation(
    val id: String? = null,
    val amount: StateAnimation<BalanceResponse>? = null,
    val pill: StateAnimation<Pill>? = null
)
