/*
 * Fetches a mission's result from the view model's repository and passes it to showResult together
 * with liveData.
 */
package com.quanerex.android.gamification.gamification.flows.onboarding.viewmodel

import com.quanerex.android.gamification.gamification.core.showResult
import com.quanerex.android.gamification.gamification.flows.onboarding.repository.OnboardingRepositoryImpl

internal suspend fun OnboardingViewModel.loadResult(missionId: String) {
    // The cast throws ClassCastException if the repository is any other type.
    val repository = this.repository as OnboardingRepositoryImpl
    showResult(repository.fetchResult(missionId), liveData)
}
