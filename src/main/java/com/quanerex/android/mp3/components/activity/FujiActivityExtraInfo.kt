/*
 * Models the extra information an activity can carry as one of three immutable variants: plain
 * text, a list of thumbnails, or one thumbnail paired with text.
 */
package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Sealed, so a when over these three cases can be exhaustive without an else branch.
 */
@Immutable
sealed interface FujiActivityExtraInfo {

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Text(val text: String) : FujiActivityExtraInfo

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Thumbnails(val thumbnails: List<FujiThumbnailContent>) : FujiActivityExtraInfo

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class ThumbnailText(val thumbnail: FujiThumbnailContent, val text: String) : FujiActivityExtraInfo
}
