/*
 * Holds the resolved values an icon needs to draw: an optional vector and description, plus a
 * required size and tint.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize

data class AndesIconConfig(
    val imageVector: ImageVector?,
    val contentDescription: String?,
    val size: DpSize,
    val tint: Color,
)
