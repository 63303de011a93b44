package com.quanerex.android.mp3.components.button

/**
 * Defines the style of a badge in a button.
 *
 * This enum class represents the different visual styles
 * that can be applied to a badge within a button component.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public enum class FujiButtonBadgeStyle {
    /**
     * Represents a cautionary badge style.
     */
    CAUTION,

    /**
     * Represents a positive badge style.
     */
    POSITIVE,

    /**
     * Represents a negative badge style.
     */
    NEGATIVE
}
