package com.quanerex.android.andes.components.theme.semantictokens.color.brand

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The brand icon colours.
 */
@Immutable
data class BrandIconColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
)
