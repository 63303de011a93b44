/*
 * Serializable tracking payload for a result shield, written by Gson under the keys shield_id,
 * error and message.
 */
package com.quanerex.android.meliplaces_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultShieldTrackData(

        @SerializedName("shield_id")
        val shieldId: String,

        @SerializedName("error")
        val error: Int,

        @SerializedName("message")
        val message: String
): Serializable
