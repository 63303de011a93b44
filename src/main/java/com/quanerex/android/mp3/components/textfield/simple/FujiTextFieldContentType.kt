package com.quanerex.android.mp3.components.textfield.simple

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.textfield.FujiTextFieldIconPosition

/**
 * Defines the various types of content that can be associated with a FujiTextField.
 * This sealed class allows for a type-safe way to add different elements
 * like text prefixes, suffixes, or icons around the text input area.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiTextFieldContentType {
    /**
     * Plain field with no prefix, suffix, icon or button; an object because it carries no data. In
     * the data class variants holding onClick, equality compares the lambda instances, so passing
     * a new lambda makes an otherwise identical value unequal.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    object TextOnly : FujiTextFieldContentType()

    /**
     * Represents a prefix text to be displayed before the input field's text.
     *
     * @property text The prefix string content.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Prefix(val text: String) : FujiTextFieldContentType()

    /**
     * Represents a suffix text to be displayed after the input field's text.
     *
     * @property text The suffix string content.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Suffix(val text: String) : FujiTextFieldContentType()

    /**
     * Represents an icon to be displayed within the input field.
     *
     * @property source The source of the icon.
     * @property position Icon position.
     * @property accessibilityText An optional accessibility text for the icon.
     * @property onClick An optional onClick action to be applied.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Icon(
        val source: FujiImageSource.Icon,
        val position: FujiTextFieldIconPosition = FujiTextFieldIconPosition.LEFT,
        val accessibilityText: String? = null,
        val onClick: (() -> Unit)? = null,
    ) : FujiTextFieldContentType()

    /**
     * Represents a button to be displayed within the input field.
     *
     * @property text The button text.
     * @property onClick The callback invoked when the button is tapped.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Button(
        val text: String,
        val onClick: () -> Unit,
    ) : FujiTextFieldContentType()
}
