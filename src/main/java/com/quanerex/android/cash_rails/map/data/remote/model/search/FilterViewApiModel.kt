/*
 * A titled group of filter options, read from group_title and filter. Either one may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class FilterViewApiModel(
    @SerializedName("group_title")
    val title: String?,

    @SerializedName("filter")
    val filters: List<FilterOptionApiModel>?
)
