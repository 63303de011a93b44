/*
 * Describes a button read from JSON, where title and type are required and size, deeplink, left
 * icon, tracking data and bomb animation may be absent.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The null defaults only spare Kotlin callers those arguments; buttonSize and deeplink have no
 * default.
 */
@Model
data class Button(
    @SerializedName("title") val title: String,
    @SerializedName("button_type") val buttonType: String,
    @SerializedName("button_size") val buttonSize: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("left_icon") val leftIcon: String? = null,
    @SerializedName("track") val track: TrackModel? = null,
    @SerializedName("bomb_animation") val bombAnimation: BombAnimation? = null
)
