/*
 * Carries a message id, URL, action type and user type. Gson maps each camelCase property to a
 * snake_case key such as message_id.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageAction(
    @SerializedName("message_id") val messageId: String,
    @SerializedName("url") val url: String,
    @SerializedName("action_type") val actionType: String,
    @SerializedName("user_type") val userType: String
) : Serializable
