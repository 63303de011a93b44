package com.quanerex.android.mp3.components.suggestion

import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Defines the content for the left column of a [com.quanerex.android.mp3.components.suggestion.FujiSuggestion].
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiSuggestionLeftColumn {

    /**
     * A thumbnail configuration.
     *
     * @property content The [FujiThumbnailContent] to display within the thumbnail frame.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Thumbnail(
        val content: FujiThumbnailContent
    ) : FujiSuggestionLeftColumn()

    /**
     * A single icon configuration.
     *
     * @property content A [FujiImageSource], such as a remote image ([FujiImageSource.Remote])
     * or an icon ([FujiImageSource.Icon]).
     * @property shouldTint Whether the icon should be tinted.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Icon(
        val content: FujiImageSource,
        val shouldTint: Boolean = true
    ) : FujiSuggestionLeftColumn()
}
