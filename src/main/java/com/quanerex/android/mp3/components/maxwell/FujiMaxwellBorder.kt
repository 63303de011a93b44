package com.quanerex.android.mp3.components.maxwell

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quanerex.android.mp3.foundations.FujiTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Fuji's custom composable modifier to add a maxwell border.
 * @param enabled toggle the maxwell border.
 * @param width specify border width.
 * @param radius specify border radius.
 *
 * Provides a dynamic border effect around the line, creating a MaxWell-inspired visual with a
 * shining effect.
 * - **Basic Gradient Border**: A static linear gradient border is drawn around the line.
 * - **Sweep Gradient Effect**: When enabled, an additional glowing sweep gradient animates around
 *   the border, creating a shimmering effect.
 * - **Automatic Enabling**: The maxwell effect is only active when the composable is both enabled
 *   and visible.
 * - **Dynamic Stroke Width and Opacity**: The stroke width and opacity change over time
 *   for a more dynamic effect.
 */
@Composable
fun Modifier.fujiMaxwellBorder(
    enabled: Boolean,
    width: Dp = FujiTheme.borders.width100,
    radius: Dp = FujiTheme.borders.radius600,
): Modifier {
    // Default brush
    val defaultGradients =
        remember { listOf(Color(0xFF4850E5), Color(0xFFA8C7FA), Color(0xFFFFE600)) }

    val strokeWidthMultiplier = remember { Animatable(1f) }
    val glowAlpha = remember { Animatable(0f) }
    val isScreenActive = remember { mutableStateOf(true) }
    // Keyed on isScreenActive, so every ON_STOP/ON_START flip makes a fresh true flag and lets the
    // sweep loop run again after the screen returns.
    val isGlowActive = remember(isScreenActive.value) { mutableStateOf(true) }

    val currentGlowColors =
        if (enabled) {
            // Effect brush
            val effectFirstGradients =
                remember {
                    listOf(
                        Color.Transparent,
                        Color(0, 255, 242, 26),
                        Color(0, 255, 242, 26),
                        Color(0, 255, 242, 26),
                        Color(0, 255, 242, 26),
                        Color(0, 255, 242, 77),
                        Color(0, 255, 242, 128),
                        Color(0, 255, 242, 77),
                        Color(0, 255, 242, 26),
                        Color(0, 255, 242, 26),
                        Color(0, 255, 242, 26),
                        Color(0, 255, 242, 26),
                    )
                }

            val progress = remember { Animatable(0f) }
            val fromGradient = remember { mutableStateOf(effectFirstGradients) }
            val toGradient = remember { mutableStateOf(effectFirstGradients.rotateLastToFirst()) }

            // Track screen visibility
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                        when (event) {
                            // Changing this key cancels the three LaunchedEffects mid-animation;
                            // ON_START replays them from the start.
                            Lifecycle.Event.ON_STOP -> isScreenActive.value = false
                            Lifecycle.Event.ON_START -> isScreenActive.value = true
                            else -> {}
                        }
                    }
                lifecycleOwner.lifecycle.addObserver(observer)

                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // Step 1: Opacity
            LaunchedEffect(isScreenActive.value) {
                if (isScreenActive.value) {
                    // Snapping to 0 makes a replay start from invisible rather than from wherever
                    // the cancelled run stopped.
                    glowAlpha.snapTo(0f)
                    delay(500)
                    glowAlpha.animateTo(1f, animationSpec = tween(1000))
                    delay(4000)
                    glowAlpha.animateTo(0f, animationSpec = tween(1000))
                    isGlowActive.value = false
                }
            }

            // Step 2: Raise stroke to 2x and return to 1x
            LaunchedEffect(isScreenActive.value) {
                if (isScreenActive.value) {
                    // The stroke timeline ends at 7 s: 0.5 s delay, 0.5 s rise to 2x, 5.5 s hold,
                    // 0.5 s return to 1x.
                    strokeWidthMultiplier.snapTo(1f)

                    delay(500)
                    strokeWidthMultiplier.animateTo(2f, animationSpec = tween(500))
                    delay(5_500)
                    strokeWidthMultiplier.animateTo(1f, animationSpec = tween(500))
                }
            }

            // Step3 - Infinite gradient sweep between two gradients, while executing animation.
            LaunchedEffect(isScreenActive.value) {
                if (isScreenActive.value) {
                    delay(500)
                    // Runs until the opacity step clears isGlowActive, about 6.5 s in (0.5 s
                    // delay, 1 s fade in, 4 s hold, 1 s fade out), so the sweep stops once the
                    // glow is invisible.
                    while (isActive && isGlowActive.value) {
                        progress.animateTo(1f, animationSpec = tween(200, easing = LinearEasing))
                        // At progress 1 the lerp already equals toGradient, so moving it into
                        // fromGradient before snapping progress back to 0 draws the same colors
                        // and avoids a jump.
                        fromGradient.value = toGradient.value
                        // Each 200 ms pass shifts every color one slot; with 12 colors the
                        // highlight goes fully around in 2.4 s.
                        toGradient.value = toGradient.value.rotateLastToFirst()
                        progress.snapTo(0f)
                    }
                }
            }

            fromGradient.value.lerp(toGradient.value, progress.value)
        } else {
            // A null here skips the glow pass, leaving only the static gradient border.
            null
        }

    return drawWithCache {
        // Adjust border geometry
        val radiusPx = radius.toPx()
        val widthPx = width.toPx()

        val animatedWidth = widthPx * strokeWidthMultiplier.value

        // A stroke is centered on its path, so insetting by half the width keeps it inside the
        // bounds. For example, 2 px at 2x gives 4 px, a 2 px inset and a rect 4 px smaller in each
        // dimension.
        val inset = animatedWidth / 2
        val topLeft = Offset(inset, inset)
        val borderSize = Size(
                width = size.width - animatedWidth,
                height = size.height - animatedWidth,
            )

        onDrawWithContent {
            drawContent()

            // Default gradient
            drawRoundRect(
                brush = defaultGradients.toBrush(GradientType.LINEAR),
                topLeft = topLeft,
                size = borderSize,
                cornerRadius = CornerRadius(radiusPx),
                style = Stroke(width = animatedWidth),
            )

            // Animated sweep gradient
            currentGlowColors?.let { grad ->
                drawRoundRect(
                    brush = grad.toBrush(gradientType = GradientType.SWEEP),
                    topLeft = topLeft,
                    size = borderSize,
                    cornerRadius = CornerRadius(radiusPx),
                    alpha = glowAlpha.value,
                    style = Stroke(width = animatedWidth),
                    blendMode = BlendMode.Hardlight,
                )
            }
        }
    }
}

/** Lerp colors from [this] to the [stop] color list by [fraction] percentage */
private fun List<Color>.lerp(stop: List<Color>, fraction: Float): List<Color> =
    mapIndexed { index, startColor ->
            val stopColor = stop.getOrElse(index) { startColor }
            // When stop is shorter, the missing entries keep their start color.
            lerp(startColor, stopColor, fraction)
        }

/** Rotate the last item to the first position in the list. */
private fun <T> List<T>.rotateLastToFirst(): List<T> = if (isNotEmpty() && size != 1) {
        listOf(last()) + dropLast(1)
    } else {
        this
    }

private fun List<Color>.toBrush(gradientType: GradientType) =
    when (gradientType) {
        GradientType.RADIAL -> Brush.radialGradient(colors = this)
        // The first color is repeated at the end so the sweep meets itself at 360 degrees without
        // a hard seam.
        GradientType.SWEEP -> Brush.sweepGradient(colors = this.plus(this.first()))
        GradientType.LINEAR -> Brush.linearGradient(colors = this)
    }
