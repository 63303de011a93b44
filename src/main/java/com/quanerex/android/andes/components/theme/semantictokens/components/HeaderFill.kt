package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The header background: on the page and on a fill, resting and scrolled.
 */
@Immutable
data class HeaderFill(
    val defaultColor: Color,
    val onFillColor: Color,
    val scrolledColor: Color,
    val scrolledOnFillColor: Color,
)
