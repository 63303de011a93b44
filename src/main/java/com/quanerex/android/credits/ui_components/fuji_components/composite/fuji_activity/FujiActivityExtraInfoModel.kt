package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class representing additional information for Fuji activity.
 * Contains the type of extra content, optional text and optional thumbnails.
 */
@Model
data class FujiActivityExtraInfoModel(
    val type: String,
    val text: String? = null,
    val thumbnail: FujiThumbnailContentModel? = null,
    val thumbnails: List<FujiThumbnailContentModel>? = null
) : Serializable
