/*
 * Draws the content, then a scrollbar thumb and an optional track at the right side, scaled from
 * the scroll state's position and range.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

internal class ScrollbarDraw(
    private val scrollState: ScrollState,
    private val showTrack: Boolean,
    private val cornerRadius: Float,
    private val rightInset: Float,
    private val barWidth: Dp,
    private val trackColor: Color,
    private val thumbColor: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()

        val viewSize = size.height
        // Full content height is the viewport plus the scrollable distance.
        val totalSize = scrollState.maxValue + viewSize
        val scrollProgress = scrollState.value.toFloat()

        // Example: viewport 400, maxValue 600 makes total 1000 and thumb 160. At value 300 the
        // offset is 120; at value 600 it is 240, so the thumb ends exactly at 400.
        val thumbSize = (viewSize / totalSize) * viewSize
        val thumbOffset = (scrollProgress / totalSize) * viewSize

        // Nothing to scroll: the thumb would fill the whole track.
        if (thumbSize == totalSize) return@with

        if (showTrack) {
            drawRoundRect(
                color = trackColor,
                topLeft = Offset(size.width - rightInset, 0f),
                size = Size(barWidth.toPx(), viewSize),
                cornerRadius = CornerRadius(cornerRadius)
            )
        }

        drawRoundRect(
            color = thumbColor,
            topLeft = Offset(size.width - rightInset, thumbOffset),
            size = Size(barWidth.toPx(), thumbSize),
            cornerRadius = CornerRadius(cornerRadius)
        )
    }
}
