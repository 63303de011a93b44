/*
 * Describes one highlighted row: a required title, an optional image sized by
 * HighlightedRowImgProp, and an optional link, with snake_case JSON keys mapped through
 * SerializedName.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike HighlightedColumnModel, chevron here is a plain Boolean and the class is not
 * Serializable. chevronImage has no SerializedName, unlike its snake_case neighbours.
 */
@Model
data class HighlightedRowModel(
    val title: TextModel,
    val height: Int?,
    val chevron: Boolean,
    val link: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("component_id") val componentId: String?,
    @SerializedName("event_data") val eventData: Map<Any, Any>?,
    val image: String?,
    @SerializedName("title_position") val titlePosition: String?,
    @SerializedName("image_properties") val imageProperties: HighlightedRowImgProp?,
    val chevronImage: String? = null,
    @SerializedName("role_description") val roleDescription: String? = null
)
