/*
 * Wraps the rules API call in a cold Flow that turns the response or any thrown failure into
 * Result2 values rather than letting exceptions reach the collector, and runs the request on the
 * IO dispatcher.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.remote

import com.quanerex.android.onboarding.onboarding.domain.model.OnboardingRulesModel
import com.quanerex.android.onboarding.onboarding.utils.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnboardingRulesRepositoryImpl(
    private val api: OnboardingRulesApi
) : RemoteOnboardingSource {
    fun getOnboardingRules(origin: String?, callback: String?): Flow<Result2<OnboardingRulesModel>> =
        flow {
            try {
                val response = api.verifyOnboardingRules(origin, callback)
                // An empty body carries no rules and counts as a failed request.
                emit(response?.let { Result2.Success(it) } ?: Result2.Error(Exception("Empty onboarding rules response")))
            } catch (error: Exception) {
                // Wrapping in a new Exception keeps the original failure as its cause.
                emit(Result2.Error(Exception(error)))
            }
        }.catch {
            emit(Result2.Error(Exception(it)))
        }.flowOn(Dispatchers.IO)
}
