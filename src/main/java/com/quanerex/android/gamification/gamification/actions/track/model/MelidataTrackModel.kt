/*
 * A serializable Gson model for a track event, identified by a path, with optional action,
 * referral and a params map.
 */
package com.quanerex.android.gamification.gamification.actions.track.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * params is a var, so its map can be swapped after parsing.
 */
@Model
data class MelidataTrackModel(
    @SerializedName("path") val path: String,
    @SerializedName("action") val action: String?,
    @SerializedName("referral") val referral: String?,
    @SerializedName("params") var params: Map<String, Any>?
) : Serializable
