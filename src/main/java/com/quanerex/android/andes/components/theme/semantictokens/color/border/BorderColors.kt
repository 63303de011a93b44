package com.quanerex.android.andes.components.theme.semantictokens.color.border

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The border colours.
 */
@Immutable
data class BorderColors(
    val primary: Color,
    val accent: Color,
    val inverted: Color,
    val focus: Color,
    val brand: Color,
    val disabled: Color,
    val secondary: Color,
    val tertiary: Color,
)
