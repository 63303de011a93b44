package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class to hold a general message action
 */
data class MessageAction(
        @SerializedName("message") val messageId: String,
        @SerializedName("url") val url: String
) : Serializable
