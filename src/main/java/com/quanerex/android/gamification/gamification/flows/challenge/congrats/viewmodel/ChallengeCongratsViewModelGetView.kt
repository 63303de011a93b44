/*
 * Launches the challenge congrats fetch in viewModelScope, which cancels it if the view model is
 * cleared. Passes the repository result with stateMessages to handleResult.
 */
package com.quanerex.android.gamification.gamification.flows.challenge.congrats.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ChallengeCongratsViewModel.getView(missionId: String, challengeCongratsId: String, challengeId: String) {
    viewModelScope.launch {
        val result = repository.getChallengeCongrats(missionId, challengeCongratsId, challengeId)
        handleResult(result, stateMessages)
    }
}
