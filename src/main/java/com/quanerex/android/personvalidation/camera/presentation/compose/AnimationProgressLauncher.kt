/*
 * Turns a Boolean callback into a progress step on the shared Animatable, chosen by kind: 0 moves
 * progress forward, 1 completes it, and any other value resets it. The success argument is never
 * read, and each call launches its own coroutine in scope.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Lanza la animación de progreso que corresponde a `kind`. */
class AnimationProgressLauncher(
    val scope: CoroutineScope,
    val animatable: Animatable<Float, AnimationVector1D>,
    val kind: Int
) : Function1<Boolean, Unit> {

    /**
     * Reorders the arguments and fixes kind to 0, the step-forward branch.
     */
    constructor(animatable: Animatable<Float, AnimationVector1D>, scope: CoroutineScope) : this(scope, animatable, 0)

    override fun invoke(success: Boolean) {
        when (kind) {
            0 -> {
                // Avanza el progreso de a 0.15 sin pasar de 0.9
                val target = (animatable.value + 0.15f).coerceAtMost(0.9f)
                // The target is taken from the current value before launching, so repeated steps
                // stop at the cap: for example 0.6 goes to 0.75, 0.8 goes to 0.9 instead of 0.95,
                // and 0.9 stays at 0.9. Only kind 1 reaches 1.
                scope.launch { animatable.animateTo(target) }
            }
            // Kind 1 animates to the full bar, while any other kind jumps straight to 0 without
            // animating.
            1 -> scope.launch { animatable.animateTo(1f) }
            else -> scope.launch { animatable.snapTo(0f) }
        }
    }
}
