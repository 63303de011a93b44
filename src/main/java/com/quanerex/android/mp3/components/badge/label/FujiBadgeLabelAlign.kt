package com.quanerex.android.mp3.components.badge.label

/**
 * Define the label position
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Only two alignments exist, so a label cannot be centered.
 */
public enum class FujiBadgeLabelAlign {
    /**
     * Label position is on the left
     */
    LEFT,

    /**
     * Label position is on the right
     */
    RIGHT
}
