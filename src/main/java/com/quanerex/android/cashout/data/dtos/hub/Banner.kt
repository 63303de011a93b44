/*
 * Carries a banner's display texts, thumbnail key, link and background color, all parsed from
 * JSON.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so a key missing from the payload simply stays null.
 */
@Keep
@Model
data class Banner(
    val type: String?,
    val header: String?,
    @SerializedName("thumbnail_odr_key")
    val thumbnailOdrKey: String?,
    val body: String?,
    val footer: String?,
    val deeplink: String?,
    @SerializedName("background_color")
    val backgroundColor: String?
)
