package com.quanerex.android.amountscreen.presentation.compose.commons

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun animateButtonProgress(isLoading: Boolean, currentProgress: MutableIntState) {
    if (isLoading) {
        // Restarts from 0 on each call. The loop then ends at 99, or when the calling coroutine is
        // cancelled.
        currentProgress.value = 0

        (0..99).asSequence()
            .takeWhile { isLoading && currentProgress.value < 99 }
            .forEach {
                // From 0, it takes 40 steps of 2 every 150 ms to reach 80 (6 s), then 19 steps of
                // 1 every 800 ms to reach 99 (15.2 s).
                val delayTime = if (currentProgress.value < 80) 150L else 800L
                val increment = if (currentProgress.value < 80) 2 else 1

                delay(delayTime)

                // Simulated progress is capped at 99
                currentProgress.value = (currentProgress.value + increment).coerceAtMost(99)
            }
    } else {
        // When loading is done, quickly fill to 99 and then reset after a delay
        if (currentProgress.value > 0) {
            // Quickly go to 99
            while (currentProgress.value < 99) {
                delay(50L) // Faster filling effect
                currentProgress.value = (currentProgress.value + 5).coerceAtMost(99)
            }
            delay(200L) // Short pause at the final value before resetting

            // Reset to initial state
            currentProgress.value = 0
        } else {
            // Ensure progress is at 0 when idle
            currentProgress.value = 0
        }
    }
}
