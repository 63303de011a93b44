/*
 * Fetches onboarding rules from the remote source and returns the deep link to open, if any. It
 * logs and tracks the orchestrator request origin, then collects the flow from getOnboardingRules.
 * For each emission carrying data, a success stores an expiry time together with the deep link.
 * The deep link is kept only when openOnboarding is true. The result is the last value kept before
 * the flow completes.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import android.util.Log
import androidx.annotation.Keep
import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingSource
import com.quanerex.android.onboarding.onboarding.data.repository.remote.RemoteOnboardingSource
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.OnboardingMessageChecker

class GetOnboardingFlowRulesUseCaseImpl(
    val onboardingRulesRepository: RemoteOnboardingSource,
    val onboardingCacheLocalStorage: LocalOnboardingSource,
    val saveExpirationDateInMinutesStorageUseCase: OnboardingTrackingUseCase,
    val onboardingTracker: OnboardingTracker,
) : OnboardingUseCase {

    override suspend fun invoke(appContext: String): String? {
        OnboardingMessageChecker.log("Executing callVerify")
        onboardingTracker.trackRequestOrigin("orchestrator")
        // Starts as an empty string, so callers get "" when no active success arrives, but null
        // when an active success carries a null deepLink.
        var onboardingCache: String? = ""
        onboardingRulesRepository
            .getOnboardingRules(
                "orchestrator",
                appContext,
            )
            .collect {
                it.data?.let { it ->
                    it.onMessage {
                        Log.v(TAG, "The current Onboarding flow status has been updated")
                    }.onSuccess {
                        val (openOnboarding, _, deepLink) = it
                        // Example: a current time of 1000 minutes and expiresInMinutes of 30 store
                        // 1030; this expiry is saved even when the flow is inactive.
                        val expirationDateInMinutes = TimeUtilities.getCurrentTimeInMinutes() + it.expiresInMinutes
                        saveExpirationDateInMinutesStorageUseCase.setExpirationDateInMinutes(
                            deepLink,
                            expirationDateInMinutes,
                        )
                        if (openOnboarding == true) {
                            Log.v(TAG, "The current Onboarding flow is active")
                            Log.v(TAG, "Current cache for Onboarding DeepLink : $deepLink")
                            onboardingCache = deepLink
                        } else {
                            Log.v(TAG, "The current Onboarding flow is inactive")
                        }
                    }.onError {
                        val message = "There's been a problem trying to get the Onboarding flow"
                        Log.e(TAG, "$message: $it")
                    }
                }
            }

        // collect suspends until the flow completes, so this return sees every emission.
        return onboardingCache
    }

    @Keep
    companion object {
        const val TAG = "[GetOnboardingFlowRulesUseCase]"
    }
}
