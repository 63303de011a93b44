/*
 * Zero-argument factory that builds the default Andes color scheme on each call and returns only
 * its content color.
 */
package com.quanerex.android.andesui.compose.components.theme.colors

import androidx.compose.ui.graphics.Color

internal object LocalContentColorDefault : () -> Color {
    override fun invoke(): Color = defaultAndesColorScheme().contentColor
}
