package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The small, medium and large size of an action or an input.
 */
@Immutable
data class ActionInputSize(
    val small: Dp,
    val medium: Dp,
    val large: Dp,
)
