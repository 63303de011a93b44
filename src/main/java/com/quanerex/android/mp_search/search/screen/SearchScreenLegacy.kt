/*
 * Animation helpers for legacy search content. A list of visibility flags is either animated
 * through initializeVisibilityStates or shown at once. A system-setting check ends the animation
 * early, and an alpha state can be set fully opaque.
 */
package com.quanerex.android.mp_search.search.screen

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState

suspend fun List<MutableState<Boolean>>.animateSearchContent(
    uiState: SearchUiState,
    onAnimationFinished: () -> Unit
) {
    if (uiState.isVisible) {
        initializeVisibilityStates(uiState, this, onAnimationFinished)
    } else {
        // When not visible, every flag becomes true at once and onAnimationFinished is not called.
        forEach { it.value = true }
    }
}

// Finishes the animation right away when the system animator scale is off
fun verifySystemAnimations(
    context: Context,
    shouldShowAnimation: Boolean,
    onAnimationFinished: (() -> Unit)?
) {
    // A missing setting counts as enabled, and a scale of 0 counts as disabled.
    val animationsEnabled = try {
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        ) > 0
    } catch (e: Settings.SettingNotFoundException) {
        true
    }
    if (shouldShowAnimation && !animationsEnabled) {
        onAnimationFinished?.invoke()
    }
}

fun MutableState<Float>.showAnimatedAlpha() {
    value = 1f
}
