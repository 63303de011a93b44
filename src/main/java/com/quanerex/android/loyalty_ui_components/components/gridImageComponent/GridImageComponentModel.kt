/*
 * Gson-mapped model of an image grid: a list of image models plus one accessibility text and a
 * spacing value, each read from the snake_case key named in its annotation.
 */
package com.quanerex.android.loyalty_ui_components.components.gridImageComponent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.imageComponent.ImageComponentModel
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

@Model
data class GridImageComponentModel(
    @SerializedName("images")
    private val images: List<ImageComponentModel>? = null,
    @SerializedName("accessibility_text")
    private val accessibilityText: String? = null,
    @SerializedName("image_spacing")
    private val imageSpacing: Int? = null,
) : ComponentModelMarker
