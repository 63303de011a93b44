/*
 * Describes the help button inside the buttons block: its action, icon, target, type,
 * accessibility text and tracking data, all nullable and filled by Gson.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * tracks uses the same TrackApiModel type as the tracks field of ComponentsApiModel.
 */
@Model
@Keep
internal data class HelpApiModel(
    @SerializedName("action")
    val action: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?,
)
