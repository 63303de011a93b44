/*
 * Pairs a thumbnail's content with a badge flag; showBadge defaults to true when omitted.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FujiActivityThumbnailModel(
    val content: FujiThumbnailContentModel,
    val showBadge: Boolean? = true
) : Serializable
