/*
 * Carries the optional positive and negative buttons of a bottom filter section, as Gson reads
 * them from JSON.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops shrinking from renaming this class, which Gson's reflection-based mapping depends on.
 */
@Keep
@Model
internal data class FilterBottomApiModel(
    @SerializedName("positive_button")
    val positiveLabel: ButtonApiModel?,
    @SerializedName("negative_button")
    val negativeLabel: ButtonApiModel?
)
