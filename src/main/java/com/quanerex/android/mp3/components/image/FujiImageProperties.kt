package com.quanerex.android.mp3.components.image

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * [Deprecated] This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * Is used to render an image in compound composable,
 * containing all the necessary parameters.
 *
 * @property source the image source, see [FujiImageSource] object for more info
 * @property width desired width
 * @property height desired height
 * @property accessibilityText a description of the content for accessibility purposes
 * @property placeholder Placeholder shown before image is ready
 * @property contentScale is used to determine the way image will be scaled to satisfy the given sizes.
 * Default to [ContentScale.Fit].
 * @property circle when true, render image as the outer-bounds of a circle
 * @property grayscale when true, apply grayscale color filter
 * @property colorFilter optional color filter applied to the image
 * @property onSuccess used to handle image load success
 * @property onLoading used to handle image load loading
 * @property onError used to handle image load error
 */
@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiImageProperties(
    val source: FujiImageSource,
    val width: Float? = null,
    val height: Float? = null,
    val accessibilityText: String? = null,
    @Deprecated("Use FujiImageSource.placeholder instead")
    val placeholder: FujiImagePlaceholder? = FujiImagePlaceholder.Color(),
    val contentScale: ContentScale = ContentScale.Fit,
    val circle: Boolean = false,
    val grayscale: Boolean = false,
    val colorFilter: ColorFilter? = null,
    @Deprecated("Use FujiImageSource.onSuccess instead")
    val onSuccess: (() -> Unit)? = null,
    @Deprecated("Use FujiImageSource.onLoading instead")
    val onLoading: (() -> Unit)? = null,
    @Deprecated("Use FujiImageSource.onError instead")
    val onError: (() -> Unit)? = null
)
