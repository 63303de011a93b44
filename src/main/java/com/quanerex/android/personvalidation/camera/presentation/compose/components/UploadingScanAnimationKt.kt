/*
 * Draws a translucent gradient band that moves back and forth across the full area as an endless
 * scan effect. An infinite transition drives a value between 1 and -1. The offset helper turns
 * that value into a horizontal position. A remembered previous value gives the direction of
 * travel, which shifts the band by one width.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

private val ScanWidth: Dp = 126.dp

@Composable
fun PVCameraUploadingScanAnimation(
    modifier: Modifier = Modifier,
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp

    val infiniteTransition = rememberInfiniteTransition(label = "scanAnimation")
    // Each leg runs linearly from 1 to -1 over 2000 ms, then reverses.
    val scanAnimation by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = -1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scanOffsetX"
    )

    // Starts at 1f to match the animation's initial value, so the first frame does not count as
    // decreasing.
    val previousValue = remember { mutableFloatStateOf(1f) }

    // 1f while the animation value is decreasing, -1f otherwise
    val correctedScanDirection = remember(scanAnimation) {
        // The comparison must happen before the store below, or it would always compare the value
        // with itself.
        val isDecreasing = scanAnimation < previousValue.floatValue
        previousValue.floatValue = scanAnimation
        if (isDecreasing) 1f else -1f
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("upload_animation")
    ) {
        Box(
            modifier = Modifier
                .width(ScanWidth)
                .fillMaxHeight()
                .offset { computeVisibleOffsetXInPixels(scanAnimation, screenWidthDp) }
                .graphicsLayer {
                    // Shifts the band one width right while the value falls and one width left
                    // while it rises. This happens in the graphics layer, so layout is unaffected.
                    translationX = correctedScanDirection * ScanWidth.toPx()
                }
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color(0x66479AD1), Color(0x00479AD1))
                    )
                )
        )
    }
}

// Maps the animation value to a horizontal offset, clamped to the edges outside the safe zone.
private fun Density.computeVisibleOffsetXInPixels(
    scanAnimation: Float,
    screenWidthDp: Dp
): IntOffset {
    val safeZone = 0.3f

    // Outside ±0.3 the band rests at an edge. Inside that range it maps linearly, so only 600 ms
    // of each 2000 ms leg is actual movement. For example, 0.15 gives progress 0.45 / 0.6 = 0.75
    // and a result of 0.5.
    val visibleScan = when {
        scanAnimation > safeZone -> 1f
        scanAnimation < -safeZone -> -1f
        else -> {
            val progress = ((scanAnimation + safeZone) / (2 * safeZone)).coerceIn(0f, 1f)
            -1f + 2f * progress
        }
    }.toDouble()

    val halfWidthDp: Double = screenWidthDp.value / 2.0

    // With a 360 dp screen this is 180 + 151.2 = 331.2 dp.
    val maxTranslationDp = halfWidthDp + ScanWidth.value * 1.2

    // Continuing the example: 331.2 × 0.5 = 165.6, which rounds to 166 dp before conversion to
    // pixels. The y offset stays 0.
    return (maxTranslationDp * visibleScan).roundToInt().dp.roundToPx().let {
        IntOffset(x = it, y = 0)
    }
}
