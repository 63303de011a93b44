package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The colours of one kind of line.
 */
@Immutable
data class LineColor(
    val color: LineColorTriple,
)
