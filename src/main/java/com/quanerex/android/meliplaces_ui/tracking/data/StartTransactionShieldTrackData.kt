/*
 * Same shape as the result shield payload, with the Gson keys shield_id, error and message, but
 * for starting a transaction.
 */
package com.quanerex.android.meliplaces_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartTransactionShieldTrackData(

        @SerializedName("shield_id")
        val shieldId: String,

        @SerializedName("error")
        val error: Int,

        @SerializedName("message")
        val message: String
): Serializable
