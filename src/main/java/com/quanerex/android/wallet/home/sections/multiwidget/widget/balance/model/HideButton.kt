/*
 * Holds an optional icon string and accessibility text for the hide button referenced by
 * BankingBalanceResponse.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class HideButton(
    val icon: String? = null,
    val accessibilityText: String? = null
)
