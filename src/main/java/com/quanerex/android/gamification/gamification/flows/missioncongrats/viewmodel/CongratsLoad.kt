/*
 * Fetches the congrats data for one mission and congrats id, then passes the result to the view
 * model's liveData.
 */
package com.quanerex.android.gamification.gamification.flows.missioncongrats.viewmodel

import com.quanerex.android.gamification.gamification.core.postResult
import com.quanerex.android.gamification.gamification.flows.missioncongrats.repository.MissionCongratsRepository

internal suspend fun MissionCongratsViewModel.loadCongrats(missionId: String, congratsId: String) {
    // Throws ClassCastException if repository is not a MissionCongratsRepository.
    val result = (repository as MissionCongratsRepository).getCongrats(missionId, congratsId)
    postResult(result, liveData)
}
