/*
 * Holds a message decoded from JSON, with every field optional.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * componentId and messageType read snake_case keys, and the null defaults allow building an empty
 * Message().
 */
@Model
@Keep
data class Message(
    val title: String? = null,
    val hierarchy: String? = null,
    @SerializedName("component_id")
    val componentId: String? = null,
    val closeable: Boolean? = null,
    @SerializedName("message_type")
    val messageType: String? = null,
)
