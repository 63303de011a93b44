package com.quanerex.android.andes.components.theme.semantictokens.color.gradient

import androidx.compose.runtime.Immutable

/**
 * The colours of the loading skeleton's gradient.
 */
@Immutable
data class SkeletonGradient(
    val colors: GradientColors,
)
