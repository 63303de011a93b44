/*
 * Slides text into place: after a 417 ms wait it animates the caller's vertical offset to 0 over
 * 583 ms, so the coroutine resumes about 1000 ms after the call.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.utils.AnimationSpecs
import kotlinx.coroutines.delay

suspend fun animateTextTranslationY(
    textTranslationY: Animatable<Float, AnimationVector1D>,
) {
    delay(417L)
    // Whatever start offset the caller set ends at zero.
    textTranslationY.animateTo(
        targetValue = 0f,
        animationSpec =
            tween(
                durationMillis = 583,
                easing = AnimationSpecs.textTranslationYEasing,
            ),
    )
}
