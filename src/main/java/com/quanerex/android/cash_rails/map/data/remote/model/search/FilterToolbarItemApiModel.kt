/*
 * A toolbar entry's display text and its accessibility text. Either one is null when the JSON
 * leaves it out.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class FilterToolbarItemApiModel(
    @SerializedName("text")
    val text: String?,

    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
