/*
 * Gson-mapped model of one image: its source string, an optional link, accessibility text, corner
 * radius, size, position, scale type and a fill-container flag. GridImageComponentModel uses it as
 * the element type of its image list.
 */
package com.quanerex.android.loyalty_ui_components.components.imageComponent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.CornerRadiusModel
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

/**
 * Every property is nullable with a null default, so any key missing from the JSON stays null.
 */
@Model
data class ImageComponentModel(
    @SerializedName("image")
    private val image: String? = null,
    @SerializedName("link")
    private val link: String? = null,
    @SerializedName("accessibility_text")
    private val accessibilityText: String? = null,
    @SerializedName("radius")
    private val radius: CornerRadiusModel? = null,
    @SerializedName("height")
    private val height: Int? = null,
    @SerializedName("width")
    private val width: Int? = null,
    @SerializedName("position")
    private val position: String? = null,
    @SerializedName("scale_type")
    private val scaleType: String? = null,
    @SerializedName("fill_container")
    private val fillContainer: Boolean? = null,
) : ComponentModelMarker
