/*
 * Fetches a mission congrats screen from the service and turns the HTTP response into a
 * GamificationResult. A status in 200..206 has its body parsed with the shared Gson into
 * MissionCongratsDTO, and other codes map to error results. The request and the mapping sit inside
 * a suspend lambda handed to callWrapper, so nothing is sent until callWrapper invokes it.
 */
package com.quanerex.android.gamification.gamification.flows.missioncongrats.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResult
import com.quanerex.android.gamification.gamification.core.model.GamificationResultFactory
import com.quanerex.android.gamification.gamification.core.wrapper.CallWrapper
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer
import com.quanerex.android.gamification.gamification.flows.missioncongrats.dto.MissionCongratsDTO
import com.quanerex.android.gamification.gamification.flows.missioncongrats.service.MissionCongratsService

import kotlinx.coroutines.CoroutineScope

internal class MissionCongratsRepositoryImpl(
        private val callWrapper: CallWrapper,
        private val service: MissionCongratsService) : MissionCongratsRepository {

    override suspend fun getMissionCongratsScreen(missionId: String, congratsId: String): GamificationResult {
        val call: suspend CoroutineScope.() -> GamificationResult = {
            val response = service.getMissionCongrats(missionId, congratsId)
            // Maps the HTTP status code to a result
            val result: GamificationResult = when (response.code()) {
                in 200..206 -> {
                    val responseBody = JsonDeserializer.gson().fromJson(
                            response.body()?.charStream(),
                            MissionCongratsDTO::class.java)
                    GamificationResultFactory.success(responseBody)
                }
                // 401 is tested before the 400..415 range that also contains it, so a 401 response
                // yields unauthorized rather than clientError.
                401 -> GamificationResultFactory.unauthorized()
                in 400..415 -> GamificationResultFactory.clientError()
                in 500..505 -> GamificationResultFactory.serverError()
                else -> GamificationResultFactory.unknownError()
            }
            result
        }

        // The method returns whatever callWrapper produces for this lambda.
        return callWrapper(call)
    }
}
