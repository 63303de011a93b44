/*
 * Paints a moving shimmer highlight across a composable. The modifier measures the element through
 * onGloballyPositioned and keeps the size in remembered state. An infinite transition then slides
 * a three-stop gradient from left of the element to past its right edge. Because size starts at
 * zero, the animation first runs between 0 and 0, until layout reports real bounds and
 * recomposition hands them to animateFloat.
 */
package com.mercadopago.android.moneyout.commons.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
fun Modifier.shimmerEffect(): Modifier = composed {
    // composed gives each element its own remembered size, and the size write in
    // onGloballyPositioned triggers recomposition.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "")
    // For a width of 200, the offset runs from -300 to 400 over 5000 ms, then Restart jumps back
    // to -300, so the band starts and ends fully outside the element.
    val startOffsetX by transition.animateFloat(
        initialValue = (size.width * -1.5).toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "",
    )

    // The gradient spans exactly one element width from the offset, for example -300 to -100 at
    // the start; outside that span the clamped end colors are transparent.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color.Transparent,
                Color(0x88BFBFBF),
                Color.Transparent,
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), 0f),
        ),
    ).onGloballyPositioned { size = it.size }
}
