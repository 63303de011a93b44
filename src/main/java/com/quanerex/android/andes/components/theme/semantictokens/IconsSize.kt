package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The icon size scale.
 */
@Immutable
data class IconsSize(
    val small: Dp,
    val xxSmall: Dp,
    val xSmall: Dp,
    val xxLarge: Dp,
    val xLarge: Dp,
    val medium: Dp,
    val large: Dp,
)
