/*
 * Fades the top and bottom edges of scrollable content by masking them with vertical gradients.
 * The content is drawn first, and each gradient is then blended in with DstIn, so only the
 * gradient's alpha is kept. An alpha just below 1 forces an offscreen layer, so the mask touches
 * only this content.
 */
package com.quanerex.android.mp3.components.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun Modifier.fujiFadingEdges(
    scrollState: ScrollState,
    topEdgeHeight: Dp = 40.dp,
    bottomEdgeHeight: Dp = 40.dp
): Modifier = this
    .graphicsLayer { alpha = 0.99F }
    .drawWithContent {
        drawContent()
        val colors = listOf(Color.Transparent, Color.Black)

        // The gradients treat the drawn area as the full scrolled content, so scrollState.value
        // marks the visible top. At value 0 the top fade has zero height.
        val topGradientOffset = scrollState.value.toFloat()
        val topGradientHeight = topGradientOffset.coerceAtMost(topEdgeHeight.toPx())
        drawRect(
            brush = Brush.verticalGradient(
                colors = colors,
                startY = topGradientOffset,
                endY = topGradientOffset + topGradientHeight
            ),
            blendMode = BlendMode.DstIn
        )

        val colorsReversed = listOf(Color.Black, Color.Transparent)

        // With content 1000px tall, maxValue 400 and value 100, the visible bottom is at 1000 -
        // 400 + 100 = 700. The remaining scroll is 300, capped at bottomEdgeHeight in px.
        val bottomGradientOffset = size.height - scrollState.maxValue + scrollState.value
        val bottomAvailableSpace = (scrollState.maxValue.toFloat() - scrollState.value)
        val bottomGradientHeight = bottomAvailableSpace.coerceAtMost(bottomEdgeHeight.toPx())
        // At the end of scrolling, no scroll space is left, so no bottom fade is drawn.
        if (bottomGradientHeight != 0F) {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = colorsReversed,
                    startY = bottomGradientOffset - bottomGradientHeight,
                    endY = bottomGradientOffset
                ),
                blendMode = BlendMode.DstIn
            )
        }
    }
