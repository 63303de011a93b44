/*
 * Result of a request read from JSON: a redirect URL and tracking data are required, while the
 * bomb animation and post notification are nullable and default to null.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RequestResponse(
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("track") val track: TrackModel,
    @SerializedName("bomb_animation") val bombAnimation: BombAnimation? = null,
    @SerializedName("post_notification") val postNotification: PostNotification? = null
)
