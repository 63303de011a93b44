/*
 * Fetches onboarding rules and turns each result into a deep link for the caller, while saving a
 * cache expiration and sending tracking events. invoke emits one Result2<String> for each result
 * collected from the repository. Successes go through handleSuccess and errors through
 * handleError. Both paths save an expiration, using cacheFallback's 3 minutes when needed, and
 * report a failed save as friction.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import androidx.annotation.Keep
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesRepositoryImpl
import com.quanerex.android.onboarding.onboarding.data.repository.remote.RemoteOnboardingSource
import com.quanerex.android.onboarding.onboarding.domain.model.OnboardingRulesModel
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOnboardingRulesUseCaseImpl(
    private val onboardingRulesRepository: RemoteOnboardingSource,
    private val saveExpirationDateInMinutesUseCase: OnboardingConfigUseCase,
    private val onboardingTracker: OnboardingTracker
) : OnboardingStepUseCase {

    @Keep
    companion object

    operator fun invoke() : Flow<Result2<String>> = flow {
        onboardingTracker.trackRequestOrigin("onboardingRules")
        (onboardingRulesRepository as OnboardingRulesRepositoryImpl).getOnboardingRules("onboardingRules", null).collect {
            emit(
                when (it) {
                    is Result2.Error -> handleError(it.exception)
                    is Result2.Success -> handleSuccess(it.data)
                }
            )
        }
    }

    private suspend fun handleSuccess(data: OnboardingRulesModel) : Result2<String> {
        val minutes = data.expiresInMinutes
        // A value of zero or less, for example expiresInMinutes = 0, skips this branch and saves
        // the 3-minute fallback instead.
        if (minutes > 0) {
            val saved = (saveExpirationDateInMinutesUseCase as SaveExpirationDateInMinutesUseCaseImpl).invoke(minutes)

            if (!saved) {
                onboardingTracker.trackFriction(
                    "cache_error",
                    "verify_cache_error",
                    "error saving cache",
                    "/wallet_onboarding/cache/error"
                )
            }
        } else {
            cacheFallback()
        }

        // An empty string means no onboarding should open; it is returned when openOnboarding is
        // null or false, or when deepLink is null.
        return if (data.openOnboarding == true && data.deepLink != null) {
            onboardingTracker.trackOpenOnboarding(data.deepLink)
            Result2.Success(data.deepLink)
        } else {
            Result2.Success("")
        }
    }

    private suspend fun handleError(exception: Exception) : Result2<String> {
        val msgError = exception.message ?: ""
        onboardingTracker.trackFriction("request_error", "verify_error", msgError, "/wallet_onboarding/request/error")
        // The fallback still runs after a failed request, so an expiration is saved before the
        // error is passed on.
        cacheFallback()
        return Result2.Error(exception)
    }

    // Saves a short fixed expiration when the rules don't provide a usable one.
    suspend fun cacheFallback(): Boolean {
        val saved = (saveExpirationDateInMinutesUseCase as SaveExpirationDateInMinutesUseCaseImpl).invoke(3)

        if (!saved) {
            onboardingTracker.trackFriction(
                "cache_error",
                "verify_cache_error",
                "error saving cache",
                "/wallet_onboarding/cache/error"
            )
        }
        // Neither caller in this class uses the result, so the friction event above is the only
        // record of a failed save.
        return saved
    }
}
