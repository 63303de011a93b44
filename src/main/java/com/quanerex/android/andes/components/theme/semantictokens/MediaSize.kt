package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The media (image, illustration) size scale.
 */
@Immutable
data class MediaSize(
    val xxLarge: Dp,
    val xLarge: Dp,
    val small: Dp,
    val medium: Dp,
    val xSmall: Dp,
    val large: Dp,
)
