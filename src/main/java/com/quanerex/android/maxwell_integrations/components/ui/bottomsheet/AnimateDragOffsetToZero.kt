/*
 * Animates the drag offset back to zero with Animatable's default spec.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import androidx.compose.animation.core.Animatable

private suspend fun animateDragOffsetToZero(dragOffset: Animatable<Float, *>) {
    dragOffset.animateTo(0f)
}
