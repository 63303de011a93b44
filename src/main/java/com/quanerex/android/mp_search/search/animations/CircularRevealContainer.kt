/*
 * Animates a full-screen white box whose circular clip grows from nothing to full size when first
 * composed, and shrinks back once closing is requested before calling onAnimationFinished. Both
 * effects drive one Animatable fraction, which CircularRevealShape turns into the clip circle.
 */
package com.quanerex.android.mp_search.search.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

/**
 * White container with circular reveal animation.
 *
 * Content emerges from above the top-center in a circular fashion,
 * scaling up to fill the full screen on entry and shrinking back when closing.
 */
@Composable
fun CircularRevealContainer(
    isClosing: Boolean,
    onAnimationFinished: () -> Unit,
    content: @Composable () -> Unit
) {
    val animationDuration = 1000

    val scale = remember { Animatable(0f) }

    // Keyed on Unit, so the opening runs once per entry into composition.
    LaunchedEffect(Unit) {
        scale.animateTo(
            1f,
            animationSpec = tween(
                durationMillis = animationDuration,
                easing = FastOutSlowInEasing
            )
        )
    }

    // If isClosing turns true during the opening, this animateTo cancels it and shrinks from the
    // current fraction.
    LaunchedEffect(isClosing) {
        if (isClosing) {
            scale.animateTo(
                0f,
                animationSpec = tween(
                    durationMillis = animationDuration,
                    easing = FastOutSlowInEasing
                )
            )
            // Reached only when the shrink completes; if the effect is cancelled first, the
            // callback is skipped.
            onAnimationFinished()
        }
    }

    // Reading scale.value here updates the clip every frame; at 0 the path is empty, hiding all
    // content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(CircularRevealShape(scale.value))
            .background(Color.White)
    ) {
        content()
    }
}
