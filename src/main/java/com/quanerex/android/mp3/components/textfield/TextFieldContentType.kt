package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.textfield.split.FujiTextFieldFloatingMenuOption
import com.quanerex.android.mp3.components.textfield.split.FujiTextFieldSplitPosition

/**
 * Represents the content displayed inside a text field,
 * such as buttons, dropdowns, icons and text.
 */
@Immutable
sealed interface TextFieldContentType {

    /**
     * Represents an icon content.
     *
     * @param source The source of the icon.
     * @param size The size of the icon.
     * @param colors The set of colors to use for different states.
     * @param accessibilityText An optional accessibility description of the icon.
     * @param onClick An optional lambda to be executed when the icon is clicked.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Icon(
        val source: FujiImageSource.Icon,
        val size: Dp,
        val colors: TextFieldColors,
        val accessibilityText: String? = null,
        val onClick: (() -> Unit)? = null
    ) : TextFieldContentType

    /**
     * Represents a simple text content.
     *
     * @param text The string to be displayed.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Text(
        val text: String
    ) : TextFieldContentType

    /**
     * Represents a button content.
     *
     * @param text The label for the button.
     * @param onClick The lambda to be executed when the button is clicked.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Button(
        val text: String,
        val onClick: () -> Unit,
    ) : TextFieldContentType

    /**
     * Represents a dropdown content with selectable [options].
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Dropdown(
        val placeholder: String,
        val text: String = "",
        val options: List<FujiTextFieldFloatingMenuOption>,
        val onSelect: (FujiTextFieldFloatingMenuOption) -> Unit,
        val disabled: Boolean,
        val position: FujiTextFieldSplitPosition,
        val containerPadding: Dp,
        val expanded: Boolean = false,
        val onClick: () -> Unit
    ) : TextFieldContentType
}
