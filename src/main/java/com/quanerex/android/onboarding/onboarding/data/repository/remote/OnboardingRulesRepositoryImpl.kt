/*
 * Wraps the rules call in a Flow that emits exactly one Result2 on the IO dispatcher: Success2
 * with the possibly null response, or Error.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.remote

import com.quanerex.android.onboarding.onboarding.utils.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnboardingRulesRepositoryImpl(
    private val api: OnboardingRulesApi
) : RemoteOnboardingSource {
    override fun getOnboardingRules(origin: String?, callback: String?): Flow<Result2> =
        flow {
            try {
                val response = api.verifyOnboardingRules(origin, callback)
                emit(Result2.Success2(response))
            } catch (error: Exception) {
                // A failure becomes an Error value instead of a thrown exception, so collectors
                // need no try block of their own.
                emit(Result2.Error(Exception(error)))
            }
        }.catch {
            emit(Result2.Error(Exception(it)))
        }.flowOn(Dispatchers.IO)
}
