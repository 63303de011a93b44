/*
 * Halts any running pull-offset animation, leaving the offset at whatever value it had reached.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animatePullOffsetOnPull(pullOffsetAnim: Animatable<Float, AnimationVector1D>) {
    pullOffsetAnim.stop()
}
