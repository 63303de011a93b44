/*
 * Fetches the onboarding screen for a mission through OnboardingService and turns the HTTP status
 * into a gamification result. Only a 2xx status is parsed, with Gson, into an OnboardingDTO.
 * Everything runs inside CallWrapper.call.
 */
package com.quanerex.android.gamification.gamification.flows.onboarding.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResultFactory
import com.quanerex.android.gamification.gamification.core.wrapper.CallWrapper
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer
import com.quanerex.android.gamification.gamification.flows.onboarding.dto.OnboardingDTO
import com.quanerex.android.gamification.gamification.flows.onboarding.service.OnboardingService

internal class OnboardingRepositoryImpl(
    private val service: OnboardingService,
    private val callWrapper: CallWrapper,
) {
    suspend fun getOnBoardingScreen(missionId: String) = callWrapper.call {
        val response = service.getOnBoardingScreen(missionId)
        // The status is read from the raw response. The 401 branch sits before the 400..415 range
        // because when takes the first match, so a 401 gives unauthorized rather than bad request,
        // while 404 falls through to bad request.
        when (response.raw().code) {
            in 200..206 -> GamificationResultFactory.success(
                JsonDeserializer.gson().fromJson(
                    response.body()?.charStream(),
                    OnboardingDTO::class.java,
                )
            )
            401 -> GamificationResultFactory.unauthorized()
            in 400..415 -> GamificationResultFactory.badRequest()
            in 500..505 -> GamificationResultFactory.serverError()
            else -> GamificationResultFactory.unknownError()
        }
    }
}
