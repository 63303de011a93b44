package com.quanerex.android.mp3.components.divider

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * @property color the color of the divider.
 * @property width the width of the divider.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
@Immutable
data class FujiDividerProperties(
    val color: Color,
    val width: Dp,
)
