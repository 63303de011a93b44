package com.quanerex.android.mp3.components.badge.label

/**
 * Define how label must be displayed
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * A label is either an icon or a dot; no text variant is defined.
 */
public enum class FujiBadgeLabelVariant {
    /**
     * Label is an icon
     */
    ICON,

    /**
     * Label is a colored dot.
     */
    DOT
}
