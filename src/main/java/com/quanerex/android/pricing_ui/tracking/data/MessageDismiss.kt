/*
 * Holds only a message id, which Gson maps to the JSON key message_id.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageDismiss(
    @SerializedName("message_id") val messageId: String
) : Serializable
