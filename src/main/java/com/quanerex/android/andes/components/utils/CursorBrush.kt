package com.quanerex.android.andes.components.utils

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The text cursor of the components' fields: a solid line in the brand blue. */
val Brush.Companion.defaultCursorBrush: Brush
    get() = SolidColor(Color(0xFF3483FA))
