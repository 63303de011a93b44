package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The quiet floating action button's background: idle, hovered and pressed.
 */
@Immutable
data class FabFill(
    val idle: Color,
    val hovered: Color,
    val pressed: Color,
)
