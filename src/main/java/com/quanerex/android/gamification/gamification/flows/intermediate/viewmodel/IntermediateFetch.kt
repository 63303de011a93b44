/*
 * Suspends while the view model's repository loads the intermediate for these ids, then hands that
 * result and gamificationResult to CoreUtils.postResult.
 */
package com.quanerex.android.gamification.gamification.flows.intermediate.viewmodel

import com.quanerex.android.gamification.gamification.core.CoreUtils

internal suspend fun IntermediateViewModel.fetchIntermediate(
    missionId: String?,
    intermediateId: String
) {
    CoreUtils.postResult(
        repository.getIntermediate(missionId, intermediateId),
        gamificationResult
    )
}
