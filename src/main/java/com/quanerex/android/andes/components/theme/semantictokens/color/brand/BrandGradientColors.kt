package com.quanerex.android.andes.components.theme.semantictokens.color.brand

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The two ends of the brand gradient.
 */
@Immutable
data class BrandGradientColors(
    val start: Color,
    val end: Color,
)
