/*
 * Limits content-row text buttons to two sizes, each wrapping the matching simple-button size that
 * is read internally through value.
 */
package com.quanerex.android.mp3.components.contentrow

import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiContentRowButtonSize(internal val value: FujiButtonSimpleSize) {
    SMALL(FujiButtonSimpleSize.SMALL),
    MEDIUM(FujiButtonSimpleSize.MEDIUM)
}
