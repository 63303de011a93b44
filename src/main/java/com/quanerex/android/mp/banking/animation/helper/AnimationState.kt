/*
 * Derives a key from id and index; remainingCount is count minus one if AnimationStateStore marks
 * that key started or has its final state, else zero.
 */
package com.quanerex.android.mp.banking.animation.helper

import androidx.compose.runtime.mutableStateMapOf

/**
 * State holder for animation tracking
 */
class AnimationState(
    val animationId: String,
    index: Int,
    count: Int
) {
    val counts = mutableStateMapOf<String, Any>()
    /**
     * With counts still empty, id "a" and index 2 give "a_2_null".
     */
    val stateKey = "${animationId}_${index}_${counts[animationId]}"
    val remainingCount = if (
        AnimationStateStore.startedAnimations.get(stateKey) == true ||
        AnimationStateStore.loadFinalState(stateKey) != null) {
        AnimationStateStore.loadFinalState(stateKey)
        count - 1
    } else 0
}
