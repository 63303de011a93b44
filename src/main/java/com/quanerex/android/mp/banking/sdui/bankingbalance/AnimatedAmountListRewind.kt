/*
 * Jumps the shared index back to the resting index and marks a rewind pending.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private fun animatedAmountListRewind(
    isAnimationTtlValid: Boolean,
    isBalanceAnimationRewind: Boolean,
    restingIndex: Int,
    currentIndex: MutableIntState,
    pendingRewind: MutableState<Boolean>
) {
    // Both flags must be true; otherwise neither state changes.
    if (isAnimationTtlValid && isBalanceAnimationRewind) {
        currentIndex.intValue = restingIndex
        pendingRewind.value = true
    }
}
