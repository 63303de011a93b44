/*
 * Advances the current index to a step's target when it matches this item, then reports the label.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.AnimationStep

private fun animatedSubtitleTextItemUpdate(index: Int, animationState: AnimationState, currentIndex: MutableState<Int>, animationDuration: MutableState<Int>, step: AnimationStep?, onBalanceAnimProgress: (label: String, index: Int) -> Unit) {
    // A missing step gives 600 ms and target 0, so only index 0 matches.
    val stepDuration = step?.durationMs?.toInt() ?: 600
    val target = step?.targetIndex ?: 0
    if (target == index) {
        animationDuration.value = when {
            currentIndex.value == target -> 0 // No animation when already at the target
            else -> stepDuration
        }
        currentIndex.value = target
        // The state is updated first, so currentLabel is read after the index change.
        animationState.updateIndex(currentIndex.value)
        onBalanceAnimProgress(animationState.currentLabel, currentIndex.value)
    }
}
