package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * One button hierarchy: its fill colours and the colours of its progress bar.
 */
@Immutable
data class ButtonVariantToken(
    val color: FillStyle2,
    val bar: Fill,
)
