package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * ThumbnailBadgeModel params
 */
@Model
data class AndesThumbnailBadgeModel(
    val image: String,
    val imageType: AndesThumbnailBadgeImageType? = null,
    val badgeType: AndesBadgeIconColorType? = null,
    val size: String? = null
) : Serializable
