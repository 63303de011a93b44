package com.quanerex.android.mp3.components.mainaction

/**
 * Type of Main Action Button.
 * Define which component is going to be used.
 * Can be an Icon or Image.
 *
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiMainActionType {
    /**
     * Entry order fixes ordinal values, so add new entries at the end.
     */
    ICON,
    IMAGE,
}
