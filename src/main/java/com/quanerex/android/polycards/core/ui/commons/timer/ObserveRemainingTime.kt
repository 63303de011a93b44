package com.quanerex.android.polycards.core.ui.commons.timer

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Continuously recomputes the remaining time while the lifecycle of [lifecycleOwner] is at
 * least `STARTED`. Returns immediately when [hostVisible] is `false`.
 */
internal suspend fun observeRemainingTime(
    hostVisible: Boolean,
    lifecycleOwner: LifecycleOwner,
    endTime: Long,
    remainingTime: MutableState<NavigationEvent>
) {
    if (!hostVisible) return
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Computed before the first delay, so each restart shows fresh time and an already-expired
        // end time never waits.
        remainingTime.value = endTime.remainingTime(System.currentTimeMillis())

        // The loop ends once no time is left. repeatOnLifecycle reruns this block each time the
        // lifecycle returns to STARTED.
        while (isActive && remainingTime.value.millisLeft > 0) {
            delay(1_000)
            remainingTime.value = endTime.remainingTime(System.currentTimeMillis())
        }
    }
}
