/*
 * Adds three Modifier helpers: a horizontal padding adjustment built on the id 0 branch of
 * FractionLayoutLambda, a conditional chain step, and a shimmer that paints an animated diagonal
 * gradient over the content while it is enabled.
 */
package com.quanerex.android.mp.toolkit.util

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layout
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Dp

/**
 * The dp value is negated, so the layout lambda lets the child measure up to twice the padding
 * wider and reports a width that much smaller than the child's.
 */
fun Modifier.clipToPaddingHorizontal(horizontalPadding: Dp): Modifier =
    this.layout(FractionLayoutLambda(-horizontalPadding.value, 0))

/**
 * other is only invoked when condition is true.
 */
fun Modifier.thenIf(other: () -> Modifier, condition: Boolean) =
    if (condition) {
        this.then(other())
    } else {
        this
    }

fun Modifier.shimmer(showShimmer: Boolean): Modifier =
    composed {
        if (showShimmer) {
            val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
            val progress =
                infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1000f,
                    animationSpec =
                        infiniteRepeatable(
                            animation = tween(durationMillis = 1200),
                            repeatMode = RepeatMode.Restart,
                        ),
                    label = "shimmer",
                )

            // The key is the State object rather than its value, so the lambda stays the same
            // across recompositions; reading progress.value inside it lets each frame redraw
            // without recomposing.
            val drawShimmer: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit = remember(progress) {
                {
                    // The content is drawn first so that SrcAtop keeps the gradient only where
                    // that content left pixels.
                    drawContent()
                    val factor = progress.value
                    // With factor 500 the gradient runs from (200, 200) to (600, 600); the band
                    // slides diagonally as factor changes.
                    drawRect(
                        brush = Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                Color(0xFFCCCCCC).copy(alpha = 0.6f),
                                Color(0xFFCCCCCC).copy(alpha = 0.8f),
                                Color(0xFFCCCCCC).copy(alpha = 0.6f),
                                Color.Transparent
                            ),
                            start = Offset(factor - 300f, factor - 300f),
                            end = Offset(factor + 100f, factor + 100f),
                            tileMode = TileMode.Clamp
                        ),
                        blendMode = BlendMode.SrcAtop
                    )
                }
            }
            this.drawWithContent(drawShimmer)
        } else {
            this
        }
    }
