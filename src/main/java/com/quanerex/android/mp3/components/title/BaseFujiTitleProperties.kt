package com.quanerex.android.mp3.components.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class BaseFujiTitleProperties {
    /**
     * It defines the title's text.
     *
     */
    abstract val text: String

    /**
     * It defines a hierarchy of the title.
     *
     */
    abstract val hierarchy: FujiTitleHierarchy

    /**
     * It defines a second level text of the title.
     *
     */
    abstract val secondLevel: FujiTitleSecondLevel?

    /**
     * It defines a space at the Title's left and right.
     *
     */
    abstract val horizontalPadding: Boolean

    /**
     * It defines a right column
     *
     */
    abstract val rightColumn: @Composable (() -> Unit)?

    /**
     * It defines the title background type
     *
     */
    internal abstract val backgroundType: FujiTitleBackgroundType
}
