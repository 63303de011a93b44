/*
 * Serializable tracking payload for a result view, written by Gson under the keys service_id and
 * status.
 */
package com.quanerex.android.meliplaces_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultViewTrackData(
    @SerializedName("service_id")
    val serviceId: String,

    @SerializedName("status")
    val status: String
) : Serializable
