/*
 * Toolbar of the filter view: a clear-filters button and a title, each given as a toolbar item.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class FilterToolbarApiModel(
    @SerializedName("clear_filters_button")
    val clearFiltersButton: FilterToolbarItemApiModel?,

    @SerializedName("title")
    val title: FilterToolbarItemApiModel?
)
