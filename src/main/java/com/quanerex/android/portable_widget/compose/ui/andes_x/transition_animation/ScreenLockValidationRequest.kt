/*
 * Waits a fixed time, then asks the caller to validate screen lock, passing a callback that sets
 * the shared flag to true.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun requestScreenLockValidation(
    isDualAvatar: Boolean,
    onRequestScreenLockValidation: ((() -> Unit)) -> Unit,
    screenLockValidated: MutableState<Boolean>,
) {
    val avatarDelayMillis = if (isDualAvatar) {
        1000
    } else {
        667
    }
    // This waits 1000 + 750 + 550 = 2300 ms with dual avatars, or 667 + 750 + 550 = 1967 ms
    // otherwise.
    delay(
        (avatarDelayMillis +
            750 +
            550).toLong(),
    )
    onRequestScreenLockValidation(
        { screenLockValidated.value = true },
    )
}
