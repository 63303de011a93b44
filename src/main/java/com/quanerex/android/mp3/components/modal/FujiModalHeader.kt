package com.quanerex.android.mp3.components.modal

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * The modal might accept different kinds of images shown at the modal header.
 * Please take a look at the different variations that you might use.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiModalHeader {
    /**
     * Full width image.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Image(override val source: FujiImageSource) : FujiModalHeader(), BaseImage {
        /**
         * Crop fills the full-width box set by the type's aspect ratio, trimming any overflow
         * instead of leaving empty bands.
         */
        override val contentScale: ContentScale
            get() = ContentScale.Crop

        /**
         * Lint is suppressed because this builds a new Modifier chain rather than extending a
         * passed-in Modifier.
         */
        @SuppressLint("ModifierFactoryExtensionFunction")
        override fun getModifier(type: FujiModalType): Modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(type.imageAspectRatio)
    }

    /**
     * The image size will be FULL_WIDTH when type is FujiModalType.Full.
     * The image size will be COMPACT_WIDTH when type is FujiModalType.Compact.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Illustration(override val source: FujiImageSource) : FujiModalHeader(), BaseImage {
        /**
         * Fit keeps the whole illustration visible inside the fixed width and height box.
         */
        override val contentScale: ContentScale
            get() = ContentScale.Fit

        /**
         * Height is derived from the fixed width and the type's ratio, so a ratio of 2 on Compact
         * gives 224 x 112 dp. Both branches must stay, since the when covers each FujiModalType
         * kind.
         */
        @SuppressLint("ModifierFactoryExtensionFunction")
        override fun getModifier(type: FujiModalType): Modifier =
            when (type) {
                is FujiModalType.Compact -> Modifier
                    .width(COMPACT_WIDTH.dp)
                    .height((COMPACT_WIDTH / type.imageAspectRatio).dp)

                is FujiModalType.Full -> Modifier
                    .width(FULL_WIDTH.dp)
                    .height((FULL_WIDTH / type.imageAspectRatio).dp)
            }

        /**
         * Widths are in dp.
         */
        companion object {
            private const val COMPACT_WIDTH = 224
            private const val FULL_WIDTH = 320
        }
    }

    /**
     * Thumbnail image shown at the modal header.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class ThumbnailImage(val source: FujiImageSource) : FujiModalHeader()
}
