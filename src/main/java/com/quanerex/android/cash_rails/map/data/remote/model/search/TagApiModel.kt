/*
 * Describes one tag as read from JSON, where the wire key "text" fills label and "selected" fills
 * isSelected through SerializedName.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so a missing key yields null; a null isSelected is distinct from false.
 */
@Keep
@Model
internal data class TagApiModel(
    @SerializedName("target")
    val target: String?,

    @SerializedName("text")
    val label: String?,

    @SerializedName("accessibility_text")
    val accessibilityText: String?,

    @SerializedName("selected")
    val isSelected: Boolean?,

    @SerializedName("track")
    val track: TrackApiModel?
)
