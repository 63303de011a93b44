/*
 * Fetches the result for one mission id from the view model's repository, then passes it with
 * liveData to showResult.
 */
package com.quanerex.android.gamification.gamification.flows.missioninformative.viewmodel

import com.quanerex.android.gamification.gamification.core.showResult

internal suspend fun InformativeMissionViewModel.getView(missionId: String) {
    val gamificationResult = repository.getResult(missionId)
    showResult(gamificationResult, liveData)
}
