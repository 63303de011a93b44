/*
 * Describes an asset through a thumbnail, an image, spacing, alignment, size and accessibility
 * data. All fields are read-only and there is no update method, so a change needs a new instance.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import java.io.Serializable

@Model
data class AssetDTO(val thumbnail: AndesThumbnailModel? = null,
                    val image: String? = null,
                    val leftSpacing: String? = null,
                    val rightSpacing: String? = null,
                    val alignment: String? = null,
                    val imageSize: String? = null,
                    val accessibilityData: AccessibilityData? = null) : Serializable {

    /**
     * Each field is copied unchanged into AssetModel. Spacing, alignment and size strings are not
     * parsed or validated here, and nulls pass through as nulls.
     */
    fun toModel() = AssetModel(thumbnail = thumbnail,
        image = image,
        leftSpacing = leftSpacing,
        rightSpacing = rightSpacing,
        alignment = alignment,
        imageSize = imageSize,
        accessibilityData = accessibilityData)
}
