package com.quanerex.android.mp3.components.thumbnail

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Sealed interface Content for Fuji Thumbnail
 */
sealed interface FujiThumbnailContent {
    /**
     * Icon content. Contains icon content mode implementation
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Icon(
        /**
         * Image source. Contains different mode implementations of Images
         */
        val source: FujiImageSource.Icon,
    ) : FujiThumbnailContent

    /**
     * Image content. Contains component implementation
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Image(
        /**
         * Image source. Contains different mode implementations of Images
         */
        val source: FujiImageSource,
        /**
         * Stroke parameter for all images
         */
        val imageStroke: Boolean = false,
    ) : FujiThumbnailContent

    /**
     * Text content. Contains String values
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Text(
        /**
         * Text
         */
        val text: String,
    ) : FujiThumbnailContent
}
