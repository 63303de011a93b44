package com.quanerex.android.andes.components.theme.semantictokens.color.background

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The four background colours, primary first.
 */
@Immutable
data class BackgroundColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quaternary: Color,
)
