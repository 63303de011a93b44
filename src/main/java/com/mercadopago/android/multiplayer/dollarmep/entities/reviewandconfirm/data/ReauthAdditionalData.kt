/*
 * Serializable payload holding a collector id, read from the "collector_id" JSON key.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReauthAdditionalData(
    @SerializedName("collector_id") val collectorId: String
) : Serializable
