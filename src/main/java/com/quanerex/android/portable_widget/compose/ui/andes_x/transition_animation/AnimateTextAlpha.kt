/*
 * Fades text in: after a fixed wait it animates the caller's alpha Animatable up to fully opaque,
 * suspending the calling coroutine until the tween finishes.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.utils.AnimationSpecs
import kotlinx.coroutines.delay

suspend fun animateTextAlpha(
    textAlpha: Animatable<Float, AnimationVector1D>,
) {
    // The coroutine resumes about 500 + 250 = 750 ms after the call.
    delay(500L)
    textAlpha.animateTo(
        targetValue = 1f,
        animationSpec =
            tween(
                durationMillis = 250,
                easing = AnimationSpecs.textAlphaEasing,
            ),
    )
}
