package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The size of selection controls (checkbox, radio button, switch).
 */
@Immutable
data class SelectionControls(
    val size: Dp,
)
