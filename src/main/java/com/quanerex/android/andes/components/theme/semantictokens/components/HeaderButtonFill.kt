package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The header buttons' background, on the page and on a fill.
 */
@Immutable
data class HeaderButtonFill(
    val defaultColor: Color,
    val onFillColor: Color,
)
