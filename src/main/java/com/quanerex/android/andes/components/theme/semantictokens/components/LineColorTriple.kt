package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * A line colour: base, pressed and disabled.
 */
@Immutable
data class LineColorTriple(
    val base: Color,
    val pressed: Color,
    val disabled: Color,
)
