package com.quanerex.android.mp3.components.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Placeholder shown before image (or something other than background) is ready
 */
sealed interface FujiImagePlaceholder {

    /**
     * [Deprecated] This is deprecated. Please migrate to AndesX Design System or FintechX library.
     * Color Placeholder (default) with optional radius cornered border shape
     *
     * @property color the placeholder color, optional
     * @property radius the corner radius, optional
     */
    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Color(
        val color: androidx.compose.ui.graphics.Color? = null,
        val radius: Dp? = null,
    ) : FujiImagePlaceholder

    /**
     * [Deprecated] This is deprecated. Please migrate to AndesX Design System or FintechX library.
     * Image Placeholder
     *
     * @property resId the image placeholder resId
     */
    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Image(@DrawableRes val resId: Int) : FujiImagePlaceholder
}
