/*
 * Describes the search toolbar: a list of tags plus a filter button, taken from the keys "tags"
 * and "filter_button".
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each TagApiModel in tags carries its own selection flag.
 */
@Keep
@Model
internal data class ToolbarApiModel(
    @SerializedName("tags")
    val tags: List<TagApiModel>?,

    @SerializedName("filter_button")
    val filterButton: ButtonApiModel?
)
