package com.quanerex.android.andes.components.theme.semantictokens.color.brand

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The brand fill colours.
 */
@Immutable
data class BrandFillColors(
    val primary: Color,
    val secondary: Color,
)
