/*
 * Carries a result action's nullable id and its type, with JSON names set by Gson annotations.
 */
package com.quanerex.android.meliplaces_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultActionTrackData(
    @SerializedName("action_id") val actionId: String?,
    @SerializedName("type") val type: String
) : Serializable
