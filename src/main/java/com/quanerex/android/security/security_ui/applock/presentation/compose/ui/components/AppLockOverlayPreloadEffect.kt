package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Handles a failed animation preload by invoking the end callback.
 *
 * @param shouldPlay Whether the animation should start playing
 * @param loadFailed Whether the animation file failed to load
 * @param errorHandled Whether the error has already been handled
 * @param currentOnEnd Current callback to execute when animation ends
 */
internal suspend fun appLockOverlayPreloadEffect(
    shouldPlay: Boolean,
    loadFailed: MutableState<Boolean>,
    errorHandled: MutableState<Boolean>,
    currentOnEnd: State<(() -> Unit)?>
) {
    // Only handle error once
    if (shouldPlay && loadFailed.value && !errorHandled.value) {
        // Set before the callback runs, so a re-run of this effect cannot invoke it twice. A null
        // callback still marks the error as handled.
        errorHandled.value = true
        // When preloading fails, execute the end callback
        currentOnEnd.value?.invoke()
    }
}
