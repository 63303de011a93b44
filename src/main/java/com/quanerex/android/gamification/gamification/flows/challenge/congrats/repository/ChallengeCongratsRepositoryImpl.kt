/*
 * Fetches a mission's challenge congrats screen through the repository's service and turns the
 * HTTP response into a GamificationResult: a success carrying the parsed ChallengeCongratsDTO, or
 * an error kind chosen by status code.
 */
package com.quanerex.android.gamification.gamification.flows.challenge.congrats.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResult
import com.quanerex.android.gamification.gamification.core.model.clientError
import com.quanerex.android.gamification.gamification.core.model.serverError
import com.quanerex.android.gamification.gamification.core.model.success
import com.quanerex.android.gamification.gamification.core.model.unauthorized
import com.quanerex.android.gamification.gamification.core.model.unknownError
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer
import com.quanerex.android.gamification.gamification.flows.challenge.congrats.dto.ChallengeCongratsDTO

suspend fun ChallengeCongratsRepositoryImpl.getMissionCongratsScreen(
    missionId: String,
    challengeCongratsId: String,
    challengeId: String
): GamificationResult {
    val response = service.getMissionCongratsScreen(
        missionId,
        challengeCongratsId,
        challengeId
    )
    val code = response.code()
    // Map the HTTP status code to a result
    return when (code) {
        in 200..206 -> {
            val gson = JsonDeserializer.gson()
            // The body is streamed as characters straight into Gson instead of being read into a
            // string first.
            val dto = gson.fromJson(response.body()?.charStream(), ChallengeCongratsDTO::class.java)
            GamificationResult.success(dto)
        }
        // 401 is matched before the 400..415 range, so it yields unauthorized rather than
        // clientError; 404 gives clientError, while 207, 302, 416 or 506 all reach unknownError.
        401 -> GamificationResult.unauthorized()
        in 400..415 -> GamificationResult.clientError()
        in 500..505 -> GamificationResult.serverError()
        else -> GamificationResult.unknownError()
    }
}
