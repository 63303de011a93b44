/*
 * Holds the top-level stores search response: optional components, model and status, each nullable
 * so an absent key parses to null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.ModelApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep preserves this class and its property names through code shrinking.
 */
@Keep
@Model
internal data class StoresResponseApiModel(
    val components: StoresComponentsApiModel?,
    val model: ModelApiModel?,
    val status: String?
)
