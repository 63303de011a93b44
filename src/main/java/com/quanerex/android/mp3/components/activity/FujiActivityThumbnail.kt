package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Represents a thumbnail component used within an activity.
 *
 * @property content The content of the thumbnail, represented by a [FujiThumbnailContent] object.
 * @property showBadge Determines if a badge should be displayed on the thumbnail. Default is true.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiActivityThumbnail(
    val content: FujiThumbnailContent,
    val showBadge: Boolean = true
)
