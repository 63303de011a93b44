/*
 * One filter option: its title, accessibility text and identifying key. The JSON key
 * default_checked is read into isSelected.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class FilterOptionApiModel(
    @SerializedName("title")
    val title: String?,

    @SerializedName("accessibility_text")
    val accessibilityText: String?,

    @SerializedName("key")
    val key: String?,

    @SerializedName("default_checked")
    val isSelected: Boolean?
)
