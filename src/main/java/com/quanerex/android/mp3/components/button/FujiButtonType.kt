package com.quanerex.android.mp3.components.button

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Defines the type of Fuji button to display.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiButtonType {
    /**
     * FujiImageSource image associated to the button's icon.
     */
    internal abstract val icon: FujiImageSource.Icon

    /**
     * Fuji icon button type that only displays the icon.
     * @property accessibilityText The accessibility descriptor for the icon.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Icon(
        override val icon: FujiImageSource.Icon,
        val accessibilityText: String,
    ) : FujiButtonType()

    /**
     * Fuji button type with a combination of label and icon.
     * @property text Label associated text.
     * @property icon FujiImageSource image associated to the icon.
     * @property iconPosition [FujiButtonIconPosition] icon's position.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class TextIcon(
        internal val text: String,
        override val icon: FujiImageSource.Icon,
        internal val iconPosition: FujiButtonIconPosition = FujiButtonIconPosition.LEFT,
    ) : FujiButtonType()
}
