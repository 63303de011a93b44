/*
 * Serializable tracking payload for starting a transaction, holding only service_id under its Gson
 * key.
 */
package com.quanerex.android.meliplaces_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartTransactionTrackData(
    @SerializedName("service_id")
    val serviceId: String
) : Serializable
