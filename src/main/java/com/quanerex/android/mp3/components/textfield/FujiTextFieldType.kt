package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Immutable

/**
 * Whether a text field takes a single line or several.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed interface FujiTextFieldType {

    /**
     * The text stays on one line.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data object SingleLine : FujiTextFieldType

    /**
     * The text wraps over up to [lineLimit] lines.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Multiline(val lineLimit: Int = Int.MAX_VALUE) : FujiTextFieldType
}
