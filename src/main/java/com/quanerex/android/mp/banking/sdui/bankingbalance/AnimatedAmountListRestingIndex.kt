/*
 * Gives a lambda that rereads the state's final index per call.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import com.quanerex.android.mp.banking.animation.helper.AnimationState

private fun restingIndexOf(animationState: AnimationState): () -> Int {
    return animationState::getFinalIndex
}
