/*
 * Advances a subtitle animation to its configured step, but only when that step equals the given
 * index; it then sets the animation duration, stores the step in the counts and notifies the
 * callback.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.ConfigurationModel

internal fun animatedSubtitleTextStep(
    index: Int,
    configuration: ConfigurationModel?,
    animationState: AnimationState,
    currentIndex: MutableState<Int>,
    animationDuration: MutableState<Int>,
    callback: (stateKey: String, newValue: Int) -> Unit
) {
    val extraTime = 600
    // The timing falls back to 600 when there is no configured duration, and the step falls back
    // to 0, so then only index 0 matches.
    val timing = configuration?.duration?.toInt() ?: extraTime
    val configurationStep = configuration?.step ?: 0

    if (configurationStep == index) {
        // No animation time when the step is already the current one
        animationDuration.value =
            if (currentIndex.value == configurationStep) 0 else timing
        currentIndex.value = configurationStep
        animationState.counts[animationState.animationId] =
            currentIndex.value
        callback(animationState.stateKey, currentIndex.value)
    }
}
