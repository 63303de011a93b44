/*
 * Fetches one intermediate screen for a mission and turns the HTTP response into a
 * GamificationResult. A 2xx body is parsed into an IntermediateDTO, and the status code picks the
 * result kind.
 */
package com.quanerex.android.gamification.gamification.flows.intermediate.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResult
import com.quanerex.android.gamification.gamification.core.model.clientError
import com.quanerex.android.gamification.gamification.core.model.genericError
import com.quanerex.android.gamification.gamification.core.model.serverError
import com.quanerex.android.gamification.gamification.core.model.success
import com.quanerex.android.gamification.gamification.core.model.unauthorized
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer
import com.quanerex.android.gamification.gamification.flows.intermediate.dto.IntermediateDTO

internal suspend fun IntermediateRepositoryImpl.getIntermediateScreenResult(
    missionId: String,
    intermediateId: String,
): GamificationResult {
    // The response is awaited inside this suspend call, and only its status code decides what
    // follows.
    val response = service.getIntermediateScreen(missionId, intermediateId)
    // Branches are tried top to bottom, so 401 is unauthorized even though the next range covers
    // it, and 404 is a client error. Codes outside the listed ranges, such as 207 or 302, are a
    // generic error.
    return when (response.code()) {
        in 200..206 -> with(JsonDeserializer.GSON) {
            GamificationResult.success(
                fromJson(response.body()?.charStream(), IntermediateDTO::class.java)
            )
        }

        401 -> GamificationResult.unauthorized()
        in 400..415 -> GamificationResult.clientError()
        in 500..505 -> GamificationResult.serverError()
        else -> GamificationResult.genericError()
    }
}
