package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The header title colour, on the page and on a fill.
 */
@Immutable
data class HeaderText(
    val defaultColor: Color,
    val onFillColor: Color,
)
