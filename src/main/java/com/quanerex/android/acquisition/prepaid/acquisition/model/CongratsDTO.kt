/*
 * Gson model for a congratulations header: icon, title, message texts, and an optional button and
 * link. iconBitmap has no SerializedName and defaults to null, so any bitmap must be set after
 * parsing.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class CongratsDTO(
    @SerializedName("icon") val headerIcon: String,
    @SerializedName("text") val headerTitle: String,
    @SerializedName("message") val primaryText: String,
    @SerializedName("message2") val secondaryText: String?,
    @SerializedName("button") val button: Link?,
    @SerializedName("link") val link: Link?,
    var iconBitmap: Bitmap? = null
)
