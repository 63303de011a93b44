/*
 * Holds default thumbnail settings as strings; only accentColor is public, and buildThumbnailItems
 * reads it as each item's color.
 */
package com.quanerex.android.xprod_flox_components.core.core.utils

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DefaultAndesThumbnailConfig(
    val accentColor: String = "#ADD8E6",
    private val thumbnailShape: String = "CIRCLE",
    private val hierarchy: String = "DEFAULT",
    private val size: String = "SIZE_32",
    private val state: String = "ENABLED"
)
