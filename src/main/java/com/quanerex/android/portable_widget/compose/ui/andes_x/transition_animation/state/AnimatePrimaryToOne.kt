package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.state

import androidx.compose.animation.core.tween
import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.utils.AnimationSpecs

/**
 * Animates the primary avatar animatable to 1f over 667 ms.
 */
internal suspend fun AvatarAnimationState.animatePrimaryToOne() {
    // Setting the duration or easing here changes only the primary avatar; the secondary one has
    // its own tween.
    val spec = tween<Float>(667, easing = AnimationSpecs.easeOutCurve)
    // Suspends until the value reaches 1f; cancelling the calling coroutine stops it wherever it
    // is.
    primaryAnimatable.animateTo(1f, spec)
}
