package com.quanerex.android.andes.components.utils

import androidx.compose.ui.graphics.Shape

/**
 * The unset shape: styles compare a shape against it with equals, and one that equals it gives
 * way to the other style's shape when two styles merge. It is [AndesShapes.shape].
 */
val UnspecifiedShape: Shape get() = AndesShapes.shape

/** The shape a component falls back to when its style picks none; [AndesShapes.defaultShape]. */
val DefaultShape: Shape get() = AndesShapes.defaultShape
