/*
 * Describes a local mobile action read from JSON: the key deep_link fills deepLink, and arguments
 * is an optional map of named values.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISShellboxLocalMobileAction(
    @SerializedName("deep_link")
    val deepLink: String,
    @SerializedName("arguments")
    val arguments: Map<String, Any>?,
)
