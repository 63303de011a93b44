/*
 * Describes one tab read from JSON: its title, a type string, tracking data held in TrackApiModel,
 * and accessibility text.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The type is kept as a plain string, so parsing does not check it against a fixed set of values,
 * and all four fields may be null.
 */
@Keep
@Model
internal data class TabApiModel(

    @SerializedName("title")
    val title: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("tracks")
    val tracks: TrackApiModel?,

    @SerializedName("accessibility_text")
    val accessibilityText: String?,
)
