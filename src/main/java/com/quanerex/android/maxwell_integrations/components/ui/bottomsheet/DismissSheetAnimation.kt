/*
 * Tweens the drag offset to sheetHeightPx over 200 ms with fast-out-slow-in easing, then calls
 * onDismiss.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

private suspend fun dismissSheetAnimation(dragOffset: Animatable<Float, *>, sheetHeightPx: Int, onDismiss: () -> Unit) {
    dragOffset.animateTo(
        targetValue = sheetHeightPx.toFloat(),
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing)
    )
    // Runs only once animateTo finishes; a cancelled animation throws and skips onDismiss.
    onDismiss()
}
