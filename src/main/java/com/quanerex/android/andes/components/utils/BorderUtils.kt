/*
 * Modifier extensions that add borders to a composable: a standard border only when a stroke is
 * given, an inner border built in a cached draw block, and an outline drawn around the content.
 * Each one appends to the receiver with then, so modifiers already in the chain are kept.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A null border appends the empty Modifier, so the chain is left unchanged and nothing is drawn.
 */
internal fun Modifier.borderStroke(
    border: BorderStroke?,
    shape: Shape
): Modifier =
    this.then(if (border != null) Modifier.border(border = border, shape = shape) else Modifier)

/**
 * fillColor defaults to Color.Unspecified; all four values go straight to BorderDrawer, which
 * drawWithCache uses to build the drawing.
 */
internal fun Modifier.innerBorder(
    fillColor: Color = Color.Unspecified,
    trackColor: Color,
    borderWidth: Dp,
    shape: Shape
) = this.then(
    Modifier.drawWithCache(
        BorderDrawer(borderWidth, trackColor, fillColor, shape)
    )
)

/**
 * OutlineBorderDrawer draws the stroke first and the content after it, so the content paints over
 * any overlap.
 */
internal fun Modifier.outBorder(
    innerOffset: Dp,
    color: Color,
    strokeWidth: Dp
) = this.then(
    Modifier.drawWithContent(
        OutlineBorderDrawer(innerOffset, color, strokeWidth)
    )
)
