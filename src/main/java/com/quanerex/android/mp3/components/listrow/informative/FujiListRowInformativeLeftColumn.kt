package com.quanerex.android.mp3.components.listrow.informative

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Specifies what type of content will be in the left column (thumbnail) of Indicator List Row. Can
 * be a thumbnail or icon.
 *
 * @param Icon Configuration of the icon to be shown along with the row.
 * @param Thumbnail Configuration of thumbnail to be shown along with the row.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
@Immutable
sealed class FujiListRowInformativeLeftColumn {

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    /**
     * Equality follows the wrapped content's own equals.
     */
    data class Icon(val content: FujiImageSource.Icon) : FujiListRowInformativeLeftColumn()

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    data class Thumbnail(val content: FujiThumbnailContent) : FujiListRowInformativeLeftColumn()
}
