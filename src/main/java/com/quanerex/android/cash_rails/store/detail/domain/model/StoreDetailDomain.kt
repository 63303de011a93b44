/*
 * Pairs a non-null status with an optional model and optional components.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

data class StoreDetailDomain(
    val status: StatusApi,
    val model: ModelDomain?,
    val components: StoreDetailComponentDomain?,
)
