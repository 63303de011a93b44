/*
 * Fetches one mission by id through MissionService and turns the HTTP response into a
 * GamificationResult. A success status parses the body into an InformativeMissionDTO, and every
 * other status maps to one error kind with no payload.
 */
package com.quanerex.android.gamification.gamification.flows.missioninformative.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResult
import com.quanerex.android.gamification.gamification.core.model.badRequest
import com.quanerex.android.gamification.gamification.core.model.serverError
import com.quanerex.android.gamification.gamification.core.model.success
import com.quanerex.android.gamification.gamification.core.model.unauthorized
import com.quanerex.android.gamification.gamification.core.model.unknownError
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer
import com.quanerex.android.gamification.gamification.flows.mission.service.MissionService
import com.quanerex.android.gamification.gamification.flows.missioninformative.dto.InformativeMissionDTO

suspend fun getInformativeMissionScreen(
    missionService: MissionService,
    missionId: String
): GamificationResult {
    val response = missionService.fetchMission(missionId)
    // Branches are tried in order, so 401 gives unauthorized before the 400..415 range can give
    // badRequest. Codes outside all ranges, such as 302, 416 or 506, give unknownError.
    return when (response.code()) {
        in 200..206 -> {
            val gson = JsonDeserializer.gson()
            // The body is read as a character stream and parsed by the shared Gson instance
            // straight into the DTO.
            val dto = gson.fromJson(response.body()?.charStream(), InformativeMissionDTO::class.java)
            GamificationResult.success(dto)
        }
        401 -> GamificationResult.unauthorized()
        in 400..415 -> GamificationResult.badRequest()
        in 500..505 -> GamificationResult.serverError()
        else -> GamificationResult.unknownError()
    }
}
