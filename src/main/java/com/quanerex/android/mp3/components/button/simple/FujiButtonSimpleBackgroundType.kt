package com.quanerex.android.mp3.components.button.simple

/**
 * Describes which types of background can be used in a simple button.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Background choice is limited to these two types; no custom background is defined.
 */
public enum class FujiButtonSimpleBackgroundType {
    /**
     * Button will have a basic background.
     */
    BASIC,

    /**
     * Button will have a complex background.
     */
    COMPLEX
}
