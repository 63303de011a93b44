package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.runtime.MutableState

/**
 * Starts the exit animation once an exit has been triggered.
 */
internal suspend fun animatedTextOverlayExit(
    isEntry: Boolean,
    exitTrigger: Long,
    animationStarted: MutableState<Boolean>
) {
    // A zero exitTrigger means no exit was requested; any non-zero value starts the exit.
    if (!isEntry && exitTrigger != 0L) {
        animationStarted.value = true
    }
}
