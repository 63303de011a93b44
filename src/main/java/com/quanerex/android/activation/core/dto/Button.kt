/*
 * Label and URL pair with an optional action, mapped from JSON keys; it is Serializable, and
 * action defaults to null when built in Kotlin without it.
 */
package com.quanerex.android.activation.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Button(
    @SerializedName("label") val label: String,
    @SerializedName("url") val url: String,
    @SerializedName("action") val action: String? = null
) : Serializable
