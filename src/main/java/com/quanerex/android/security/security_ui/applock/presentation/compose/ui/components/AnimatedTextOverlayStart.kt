/*
 * Sets the shared animationStarted flag when the overlay enters; for an exit, the flag keeps its
 * current value.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.runtime.MutableState

/**
 * Starts animation when overlay appears.
 */
internal suspend fun animatedTextOverlayStart(
    isEntry: Boolean,
    animationStarted: MutableState<Boolean>
) {
    if (isEntry) {
        animationStarted.value = true
    }
}
