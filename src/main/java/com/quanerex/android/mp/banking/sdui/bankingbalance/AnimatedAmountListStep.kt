/*
 * Moves an animation to its configured step, records that step in the animation's counts, waits,
 * then reports the step through the callback.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.ConfigurationModel
import kotlinx.coroutines.delay

internal suspend fun animatedAmountListStep(
    configuration: ConfigurationModel?,
    animationState: AnimationState,
    currentIndex: MutableState<Int>,
    callback: (stateKey: String, newValue: Int) -> Unit
) {
    val configurationStep = configuration?.step ?: 0
    currentIndex.value = configurationStep
    animationState.counts[animationState.animationId] = currentIndex.value
    val configurationDuration = configuration?.duration ?: 1500L
    // Without a configuration the step is 0 and the wait is 1500 ms, and cancelling the coroutine
    // here skips the callback.
    delay(configurationDuration)
    callback(animationState.stateKey, currentIndex.value)
}
