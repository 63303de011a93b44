/*
 * Defines the two layout variants of a FujiModal, each fixing a horizontal alignment, a title
 * typography token and an image aspect ratio. Compact fixes all three and equals any other
 * Compact, while Full lets callers pick the alignment (LEFT by default).
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * [FujiModal] type interface.
 */
@Immutable
sealed interface FujiModalType {
    val horizontalAlignment: FujiModalHorizontalAlignment
    val titleTypography: FujiTypographyToken
    val imageAspectRatio: Float
    /**
     * Marketplace modal compact type implementation
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    class Compact : FujiModalType {
        override val horizontalAlignment = FujiModalHorizontalAlignment.CENTER
        override val titleTypography: FujiTypographyToken get() = FujiTypographyToken.HEADING_SMALL
        /**
         * 7f / 4 evaluates to 1.75, and the float literal keeps the division out of integer
         * arithmetic.
         */
        override val imageAspectRatio: Float get() = 7f / 4

        // Every Compact instance is equal to any other.
        override fun equals(other: Any?): Boolean = other is Compact

        override fun hashCode(): Int = Compact::class.hashCode()

        override fun toString(): String = "Compact"
    }

    /**
     * Marketplace modal full type implementation
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Full(
        override val horizontalAlignment: FujiModalHorizontalAlignment = FujiModalHorizontalAlignment.LEFT,
    ) : FujiModalType {
        /**
         * These getters sit outside the constructor, so Full's generated equals and hashCode
         * depend only on horizontalAlignment.
         */
        override val titleTypography: FujiTypographyToken get() = FujiTypographyToken.HEADING_MEDIUM
        override val imageAspectRatio: Float get() = 2f / 1
    }
}
