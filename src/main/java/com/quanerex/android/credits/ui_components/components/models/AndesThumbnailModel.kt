package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * ThumbnailModel params
 */
@Model
data class AndesThumbnailModel(
    var image: String? = null,
    var accentColor: String? = null,
    var type: String? = null,
    var hierarchy: String? = null,
    var size: String? = null,
    var state: String? = null
) : Serializable
