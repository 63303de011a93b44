package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class to hold the card message action
 */
data class CardMessageAction(
    @SerializedName("message") val messageId: String,
    @SerializedName("url") val url: String,
    @SerializedName("card") val cardId: String
) : Serializable
