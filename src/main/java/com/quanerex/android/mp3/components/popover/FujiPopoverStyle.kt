/*
 * Lists popover styles; DEFAULT is the only value and the properties' default.
 */
package com.quanerex.android.mp3.components.popover

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiPopoverStyle {
    DEFAULT
}
