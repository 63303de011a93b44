/*
 * Holds a parsed search response that groups tracks, stores, brands, toolbar, float components and
 * messages. Brands reuse BottomCardApiModel, the same type as each store's bottom card.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A missing JSON list leaves stores or brands null rather than empty, and the "float" key maps to
 * floatComponents.
 */
@Keep
@Model
internal data class StoresComponentsApiModel(
    @SerializedName("tracks") val tracks: TracksApiModel?,
    @SerializedName("stores") val stores: List<StoreApiModel>?,
    @SerializedName("brands") val brands: List<BottomCardApiModel>?,
    @SerializedName("toolbar") val toolbar: ToolbarApiModel?,
    @SerializedName("float") val floatComponents: FloatComponentApiModel?,
    @SerializedName("messages") val messages: MessagesApiModel?
)
