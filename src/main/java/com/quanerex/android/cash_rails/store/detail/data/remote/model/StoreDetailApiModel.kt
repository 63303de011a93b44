/*
 * Top-level store detail response: a status string, a ModelApiModel2 and the store detail
 * components, each nullable.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.component.ModelApiModel2

@SuppressWarnings("LongParameterList")
data class StoreDetailApiModel(
    val status: String?,
    val model: ModelApiModel2?,
    val components: StoreDetailComponentApiModel?,
)
