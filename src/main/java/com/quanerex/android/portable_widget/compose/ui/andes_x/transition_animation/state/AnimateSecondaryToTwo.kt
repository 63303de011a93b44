package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.state

import androidx.compose.animation.core.tween
import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.utils.AnimationSpecs

/**
 * Animates the secondary avatar animatable to 2f over 583 ms.
 */
internal suspend fun AvatarAnimationState.animateSecondaryToTwo() {
    // 583 ms is 84 ms shorter than the primary's 667 ms, so it finishes first when both run
    // together.
    val spec = tween<Float>(583, easing = AnimationSpecs.easeInCurve)
    secondaryAnimatable.animateTo(2f, spec)
}
