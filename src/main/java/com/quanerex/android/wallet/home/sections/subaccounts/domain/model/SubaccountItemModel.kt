/*
 * Pairs a subaccount card's content with an optional type string, null by default.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubaccountItemModel(
    val type: String? = null,
    val content: SubAccountItem
)
