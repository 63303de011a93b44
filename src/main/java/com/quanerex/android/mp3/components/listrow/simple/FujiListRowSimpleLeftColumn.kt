package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/** Specifies the left column of the ListRow. Choose between an Icon or a Thumbnail. */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiListRowSimpleLeftColumn {
    /**
     *  Some Icon to be shown at the ListRowSimple left column.
     *  @param content: The [FujiImageSource.Icon] of the Icon.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Icon(
        val content: FujiImageSource.Icon
    ): FujiListRowSimpleLeftColumn()

    /**
     *  Some Thumbnail to be shown at the ListRowSimple left column.
     *  @param content: The [FujiThumbnailContent] of the Thumbnail.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Thumbnail(val content: FujiThumbnailContent): FujiListRowSimpleLeftColumn()
}
