/*
 * Holds a remote item's text and card styling as raw strings parsed from JSON. Nothing here checks
 * the values, so consumers must interpret them, and absent keys stay null.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The text_color key fills titleColor, and size has no SerializedName, so Gson reads it from the
 * key size.
 */
@Keep
@StabilityInferred(parameters = 1)
@Model
data class RemoteItemStyles(
    @SerializedName("title_size") val titleSize: String? = null,
    @SerializedName("text_color") val titleColor: String? = null,
    @SerializedName("text_alignment") val textAlignment: String? = null,
    @SerializedName("description_size") val descriptionSize: String? = null,
    @SerializedName("card_hierarchy") val cardHierarchy: String? = null,
    @SerializedName("card_style") val cardStyle: String? = null,
    val size: String? = null
)
