package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class to hold the message dismiss with its id
 */
data class MessageDismiss(
        @SerializedName("message") val messageId: String
) : Serializable
