/*
 * Describes one section of the multi-account payload: color, size and text strings, a required
 * ContentType, alignment, link, tracking data and nested Item entries.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Alignment
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Only type lacks a default, so any code constructing a Section must pass it, and aligment keeps
 * the exact spelling of the JSON key that Gson matches.
 */
@Model
@Keep
data class Section(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: ContentType,
    @SerializedName("aligment")
    val aligment: Alignment? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("track")
    val track: TrackDto? = null,
    @SerializedName("items")
    val items: List<Item>? = null
)
