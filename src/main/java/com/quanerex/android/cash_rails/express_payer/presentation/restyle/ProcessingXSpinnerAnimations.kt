package com.quanerex.android.cash_rails.express_payer.presentation.restyle

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Animates the spinner progress up to 95% over 15 seconds.
 */
internal suspend fun animateSpinnerProgress(
    spinnerValue: MutableFloatState
) {
    val initialMinimumDuration = 14000L // 14 seconds
    val buffer = 1000L // 1 seconds buffer
    val totalDuration = initialMinimumDuration + buffer // 15 seconds base duration
    val startTime = System.currentTimeMillis()

    // The loop ends only once 15000 ms have elapsed and progress is clamped to 95.
    while (spinnerValue.floatValue < 95f) {
        delay(16)

        // Calculate progress based on elapsed time since start
        val elapsed = System.currentTimeMillis() - startTime
        // Progress follows elapsed wall-clock time, not frame count. For example, 7500 ms gives
        // 7500 / 15000 * 95 = 47.5.
        val targetProgress = (elapsed.toFloat() / totalDuration) * 95f
        val newProgress = minOf(targetProgress, 95f)

        spinnerValue.floatValue = newProgress
    }
}

/**
 * Completes the spinner progress from current value to 100% over [transitionTime] ms
 * when [spinnerComplete] is true.
 */
internal suspend fun completeSpinnerProgress(
    spinnerComplete: Boolean,
    transitionTime: Int,
    spinnerValue: MutableFloatState
) {
    // Complete the spinner to 100%
    if (spinnerComplete) {
        val startProgress = spinnerValue.floatValue // Current progress value
        val startTime = System.currentTimeMillis()

        // Smooth transition to 100% over transitionTime
        while (spinnerValue.floatValue < 100f) {
            delay(16)
            val elapsed = System.currentTimeMillis() - startTime
            val progress = (elapsed.toFloat() / transitionTime)
            // With start 95, transitionTime 500 and elapsed 250, the value is 95 + 5 * 0.5 = 97.5.
            val newValue = startProgress + ((100f - startProgress) * progress)
            // The clamp to 100 is what ends the loop.
            spinnerValue.floatValue = minOf(newValue, 100f)
        }
    }
}

/**
 * Shows the spinner after a 582 ms delay.
 */
internal suspend fun showSpinnerAfterDelay(
    showSpinner: MutableState<Boolean>
) {
    delay(582)
    showSpinner.value = true
}
