/*
 * Holds header data: store, brand type, verified marker and cost message are required, while the
 * badge list may be null, which is a separate case from an empty list.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

import com.quanerex.android.cash_rails.ui_component.store.detail.model.BadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CostMessageAttrs

data class HeaderAttrs(
    val store: StoreAttrs,
    val brandType: BrandTypeAttrs,
    val storeVerified: StoreVerifiedAttrs,
    val costMessage: CostMessageAttrs,
    val badges: List<BadgeAttrs>?,
)
