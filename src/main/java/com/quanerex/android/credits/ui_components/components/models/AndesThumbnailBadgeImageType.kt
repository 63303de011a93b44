package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType

/**
 * Kind of image shown in a thumbnail badge.
 */
enum class AndesThumbnailBadgeImageType {
    /**
     * Gson reads "icon" or "ICON" and always writes the lowercase "icon".
     */
    @SerializedName("icon", alternate = ["ICON"])
    ICON,
    /**
     * Gson reads "image" or "IMAGE" and writes "image"; it maps any other value to null.
     */
    @SerializedName("image", alternate = ["IMAGE"])
    IMAGE;

    /**
     * Returns image type for AndesThumbnailBadge.
     *
     * @return image type for AndesThumbnailBadge.
     */
    val format: AndesThumbnailBadgeType
        get() = when (this) {
            ICON -> AndesThumbnailBadgeType.c.b
            IMAGE -> AndesThumbnailBadgeType.f.b
        }
}
