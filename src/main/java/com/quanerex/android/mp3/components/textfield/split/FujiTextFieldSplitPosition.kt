/*
 * Deprecated enum naming the two split sides, LEFT and RIGHT.
 */
package com.quanerex.android.mp3.components.textfield.split

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTextFieldSplitPosition {
    LEFT, RIGHT
}
