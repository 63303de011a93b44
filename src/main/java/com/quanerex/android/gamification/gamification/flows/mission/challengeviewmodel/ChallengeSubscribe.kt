/*
 * Collects a dynamic resolver's result flow, writes each value into the currentState of the
 * challenge at the given index, then republishes the challenges list so that observers see a
 * change.
 */
package com.quanerex.android.gamification.gamification.flows.mission.challengeviewmodel

import com.quanerex.android.gamification.gamification.dynamic_check.DynamicResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

internal suspend fun ChallengeViewModel.subscribeToChanges(
    viewModelScope: CoroutineScope,
    dynamicResolver: DynamicResolver?,
    index: Int
) {
    // stateIn shares the flow in viewModelScope, and collecting a StateFlow never completes, so
    // this call suspends until the scope is cancelled. A null resolver or flow returns at once.
    dynamicResolver?.resultFlow?.stateIn(viewModelScope)?.collect {
        challenges.value?.get(index)?.currentState = it
        challenges.value?.let {
            // Replace the element with a copy so observers see a changed list
            val newChallengesContent = it.toMutableList()
            if (index in newChallengesContent.indices) {
                // copy() makes a new instance that carries the updated currentState, so the new
                // list differs from the old one by reference.
                newChallengesContent[index] = newChallengesContent[index].copy()
            }
            challenges.value = newChallengesContent
        }
    }
}
