package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The shadow of the selected segment.
 */
@Immutable
internal data class SegmentShadow(
    val accent: Accent,
)
