/*
 * Holds a badge's display data parsed from JSON, meaning its title, title and background colours,
 * type and border, all kept as raw strings that may be null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Badge(
    val title: String? = null,
    @SerializedName("title_color")
    val titleColor: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("border")
    val border: String? = null
)
