/*
 * Holds the subaccount item list and optional event data, an empty HashMap by default.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubaccountsModel(
    val items: List<SubaccountItemModel>,
    val eventData: Map<String, Any>? = HashMap()
)
