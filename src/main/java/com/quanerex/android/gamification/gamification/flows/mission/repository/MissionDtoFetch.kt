/*
 * Fetches one mission by id through the repository's service and maps the HTTP status to a
 * GamificationResult. Only codes 200 to 206 read the body, parsing it with the shared Gson into a
 * DynamicMissionDTO. Other codes yield unauthorized, client, server or unknown error results.
 */
package com.quanerex.android.gamification.gamification.flows.mission.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResult
import com.quanerex.android.gamification.gamification.core.model.clientError
import com.quanerex.android.gamification.gamification.core.model.serverError
import com.quanerex.android.gamification.gamification.core.model.success
import com.quanerex.android.gamification.gamification.core.model.unauthorized
import com.quanerex.android.gamification.gamification.core.model.unknownError
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer
import com.quanerex.android.gamification.gamification.flows.mission.dto.DynamicMissionDTO

internal suspend fun MissionRepositoryImpl.fetchMissionDto(missionId: String): GamificationResult {
    val response = missionService.getMission(missionId)
    val statusCode = response.raw().code

    return when (statusCode) {
        in 200..206 -> {
            val gson = JsonDeserializer.gson()
            GamificationResult.success(
                gson.fromJson(response.body()?.charStream(), DynamicMissionDTO::class.java)
            )
        }
        // when picks the first match, so 401 must stay above the 400..415 range or it would become
        // a client error.
        401 -> GamificationResult.unauthorized()
        in 400..415 -> GamificationResult.clientError()
        in 500..505 -> GamificationResult.serverError()
        else -> GamificationResult.unknownError()
    }
}
