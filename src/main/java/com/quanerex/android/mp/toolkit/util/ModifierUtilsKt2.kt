/*
 * Modifier helpers that build on the layout and draw lambdas in this package.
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
import com.quanerex.android.andes.components.header.HeaderStateLambda

/**
 * The space is negated, so a positive value becomes the negative padding that mode 0 expects.
 */
fun Modifier.clipToPaddingHorizontal(space: Float): Modifier =
    this.layout(FractionLayoutLambda(-space, 0))

/**
 * other is only invoked when condition is true, so the modifier is not built otherwise.
 */
fun Modifier.thenIf(other: () -> Modifier, condition: Boolean) =
    if (condition) {
        this.then(other())
    } else {
        this
    }

/**
 * composed gives each element its own transition and remembered state. Progress runs from 0 to
 * 1000 over 1200 ms and then restarts.
 */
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

            // Keyed on the State object rather than its value, so the same draw lambda is reused
            // across animation frames.
            val drawShimmer = remember(progress) { HeaderStateLambda(progress, 4) }
            this.drawWithContent(drawShimmer)
        } else {
            // When the shimmer is off, no transition is created and the modifier is returned
            // unchanged.
            this
        }
    }
