/*
 * Describes one component: its id, type, message and message type, an optional action and delay,
 * and tracking data.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wishlists.data.remoteSource.dtos.tracks.TracksDTO

import java.io.Serializable

/**
 * ComponentDTO uses this same shape for both its component and snack_bar keys.
 */
@Model
data class ComponentDataDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("message_type") val messageType: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("action") val action: ActionComponentDTO? = null,
    @SerializedName("delay") val delay: DelayDTO? = null,
    @SerializedName("track") val track: TracksDTO? = null
) : Serializable
