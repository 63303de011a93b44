/*
 * Moves the drag offset by delta at once, clamped at zero; for example, 10 plus -25 snaps to 0.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import kotlin.ranges.coerceAtLeast

private suspend fun dragOffsetCoerceStep(dragOffset: Animatable<Float, *>, delta: Float) {
    dragOffset.snapTo((dragOffset.value + delta).coerceAtLeast(0f))
}
