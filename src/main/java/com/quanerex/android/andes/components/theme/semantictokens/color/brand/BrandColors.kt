package com.quanerex.android.andes.components.theme.semantictokens.color.brand

import androidx.compose.runtime.Immutable

/**
 * The brand colours: fill, gradient, text and icon.
 */
@Immutable
data class BrandColors(
    val fill: BrandFillColors,
    val gradient: BrandGradientColors,
    val text: BrandTextColors,
    val icon: BrandIconColors,
)
