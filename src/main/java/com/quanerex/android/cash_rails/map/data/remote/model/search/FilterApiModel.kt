/*
 * Gson model of a search filter response: toolbar items, a bottom section, the filter groups and
 * tracking data. Each field is null when its JSON key is missing.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class FilterApiModel(
    @SerializedName("toolbar_items")
    val toolbar: FilterToolbarApiModel?,

    @SerializedName("bottom")
    val bottom: FilterBottomApiModel?,

    @SerializedName("filter_view")
    val view: List<FilterViewApiModel>?,

    @SerializedName("track")
    val track: TrackApiModel?,
)
