/*
 * Draws a padded tooltip container whose look depends on the arrow position: NO_ARROW gets a
 * bordered rounded rectangle, and every other value gets the ArrowShape outline with a faint outer
 * stroke. Callers use TooltipBox, which passes its arguments to one of the two private variants;
 * both fill with the token's color resolved against the theme and place content in a Box.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * The arrow variant always receives this function's arrowSize, so 8dp is the default that applies.
 */
@Composable
internal fun TooltipBox(
    modifier: Modifier = Modifier,
    position: ArrowPosition = ArrowPosition.BOTTOM_CENTER,
    token: FujiColorToken = FujiColorToken.BACKGROUND_PRIMARY,
    arrowSize: Dp = 8.dp,
    contentPadding: Dp = 16.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    if (position == ArrowPosition.NO_ARROW) {
        TooltipBoxWithoutArrow(
            modifier = modifier,
            token = token,
            contentPadding = contentPadding,
            content = content,
        )
    } else {
        TooltipBoxWithArrow(
            modifier = modifier,
            position = position,
            token = token,
            arrowSize = arrowSize,
            contentPadding = contentPadding,
            content = content,
        )
    }
}

@Composable
private fun TooltipBoxWithArrow(
    modifier: Modifier = Modifier,
    position: ArrowPosition = ArrowPosition.BOTTOM_CENTER,
    token: FujiColorToken = FujiColorToken.BACKGROUND_PRIMARY,
    arrowSize: Dp = 6.dp,
    contentPadding: Dp = 16.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    val spacing300 = FujiTheme.spacing.spacing300
    // Keyed on position, so the shape changes only when the position does, and the draw lambda
    // keyed on it changes with it.
    val arrowShape = remember(position) { ArrowShape(position) }
    // Draws the outline of the arrow shape behind the clipped background
    val drawLambda: CacheDrawScope.() -> DrawResult = remember(arrowShape, arrowSize) {
        {
            // drawWithCache reruns this block when the drawn size changes, so the outline is
            // rebuilt for each new size and not for each frame.
            val outline = arrowShape.createOutline(size, layoutDirection, this)
            // arrowSize sets only the stroke width; ArrowShape fixes the pointer's geometry.
            val strokeWidth = arrowSize.toPx()
            onDrawBehind {
                // The stroke is centered on the path and drawn outside the clip, and the clipped
                // background is painted over its inner half, so only a ring about half the stroke
                // wide stays visible: 4dp with the default 8dp.
                drawOutline(outline, color = Color.Black.copy(alpha = 0.1f), style = Stroke(width = strokeWidth))
            }
        }
    }
    // Extra bottom padding leaves room for the arrow
    val tooltipModifier = modifier
        .drawWithCache(drawLambda)
        .clip(arrowShape)
        .background(token.value(FujiTheme.colors))
        .padding(start = contentPadding, top = contentPadding, end = contentPadding, bottom = spacing300 + contentPadding)

    Box(modifier = tooltipModifier, content = content)
}

@Composable
private fun TooltipBoxWithoutArrow(
    modifier: Modifier = Modifier,
    token: FujiColorToken = FujiColorToken.BACKGROUND_PRIMARY,
    contentPadding: Dp = 16.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The border uses the same shape and is drawn after the background, so it sits on top of the
    // fill's edge.
    val shape = RoundedCornerShape(FujiTheme.borders.radius600)
    val tooltipModifier = modifier
        .background(token.value(FujiTheme.colors), shape)
        .border(BorderStroke(FujiTheme.borders.width100, FujiTheme.colors.borderPrimary), shape)
        .padding(contentPadding)

    Box(modifier = tooltipModifier, content = content)
}
