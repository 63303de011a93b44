/*
 * Applies a configuration step to the animation by choosing a duration, moving the shared index to
 * the configured step, storing that index in the animation state's counts and emitting it under
 * the state key. The duration is set first because its check compares against the old index.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.ConfigurationModel

internal fun animatedMoneyRateItemsEffect(
    currentConfig: ConfigurationModel?,
    emitEvent: (stateKey: String, value: Any) -> Unit,
    animationState: AnimationState,
    currentIndex: MutableState<Int>,
    animationDuration: MutableState<Int>
) {
    // No animation when the requested step is already the current one
    val newDuration =
        if (currentConfig != null && currentConfig.step == currentIndex.value) {
            0
        } else {
            // A null config or a null duration gives 600; a null config also resets the index to
            // 0.
            currentConfig?.duration?.toInt() ?: 600
        }
    animationDuration.value = newDuration
    val newIndex = currentConfig?.step ?: 0

    currentIndex.value = newIndex
    animationState.counts[animationState.animationId] = currentIndex.value
    emitEvent(animationState.stateKey, currentIndex.value)
}
