/*
 * Minimum sizes for action buttons. ButtonAction applies minSize to both width and height.
 */
package com.quanerex.android.mp3.components.button.action

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiButtonActionSize(internal val minSize: Dp) {
    MEDIUM(
        minSize = 40.dp,
    ),

    LARGE(
        minSize = 48.dp,
    ),
}
