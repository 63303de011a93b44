package com.quanerex.android.mp3.components.card

import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * This is sealed, so a when over it is exhaustive with just the Color and Image cases.
 */
sealed interface FujiCardBackgroundType {

    /**
     * Background of colored type.
     * @property color optional color override.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    class Color(val color: androidx.compose.ui.graphics.Color? = null) : FujiCardBackgroundType

    /**
     * Background of image source.
     * @property source image source.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    class Image(val source: FujiImageSource) : FujiCardBackgroundType
}
