/*
 * Holds the display parts of an init-transaction check reply: an animation id, title and body
 * texts, and tracking data.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The plural tracks key fills the singular track property, because SerializedName, not the
 * property name, sets the JSON key.
 */
@Keep
@Model
data class ComponentsApiModel(
    @SerializedName("animation_id")
    val animationId: String?,
    @SerializedName("title")
    val title: TextApiModel?,
    @SerializedName("body")
    val body: TextApiModel?,
    @SerializedName("tracks")
    val track: TrackApiModel?
)
