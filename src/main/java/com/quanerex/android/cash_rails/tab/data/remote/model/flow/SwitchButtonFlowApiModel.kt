/*
 * Holds a switch button's title, accessibility text and tracking data as Gson reads them from
 * JSON.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The accessibility_text key fills accessibilityText, and absent keys give null.
 */
@Keep
@Model
data class SwitchButtonFlowApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?,
)
