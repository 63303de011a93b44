package com.quanerex.android.mp3.components.button.simple

/**
 * Describes which types of width can be used in a simple button.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Width is either full or content-sized; a fixed width cannot be expressed here.
 */
public enum class FujiButtonSimpleWidth {
    /**
     * Button will occupy all available width.
     */
    FULL,

    /**
     * Button will wrap its content and use that size.
     */
    WRAP
}
