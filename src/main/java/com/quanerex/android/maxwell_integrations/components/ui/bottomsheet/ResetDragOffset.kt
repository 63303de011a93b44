/*
 * Springs the drag offset back to zero with medium bouncy damping and medium stiffness, so it may
 * overshoot zero before settling.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

private suspend fun resetDragOffset(dragOffset: Animatable<Float, *>) {
    dragOffset.animateTo(
        targetValue = 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        )
    )
}
