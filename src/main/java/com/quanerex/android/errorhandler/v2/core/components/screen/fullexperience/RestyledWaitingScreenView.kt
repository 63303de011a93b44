/*
 * Animates an alpha value from its current level to fully opaque over 500 ms, suspending the
 * caller meanwhile.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen.fullexperience

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

internal suspend fun animateAlphaIn(alpha: Animatable<Float, *>) {
    alpha.animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = 500))
}
