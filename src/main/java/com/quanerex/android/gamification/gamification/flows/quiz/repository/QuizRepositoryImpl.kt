/*
 * Fetches one quiz for a mission on the IO dispatcher and turns the HTTP response into a
 * GamificationResult. A status in 200..206 has its body parsed with the shared Gson instance into
 * a QuizDTO and wrapped as success. Other codes become unauthorized, client error, server error or
 * unknown error results.
 */
package com.quanerex.android.gamification.gamification.flows.quiz.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResult
import com.quanerex.android.gamification.gamification.core.model.clientError
import com.quanerex.android.gamification.gamification.core.model.serverError
import com.quanerex.android.gamification.gamification.core.model.success
import com.quanerex.android.gamification.gamification.core.model.unauthorized
import com.quanerex.android.gamification.gamification.core.model.unknownError
import com.quanerex.android.gamification.gamification.core.wrapper.CallWrapper
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer
import com.quanerex.android.gamification.gamification.flows.quiz.dto.QuizDTO
import com.quanerex.android.gamification.gamification.flows.quiz.service.QuizService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Obtains the Quiz information
 */
internal class QuizRepositoryImpl(private val service: QuizService,
                                  private val callWrapper: CallWrapper) {
    /**
     * Both the service call and the body parsing run inside withContext(Dispatchers.IO), so
     * callers must be in a coroutine and wait for the whole mapping. For example, a response with
     * code 204 falls in 200..206, so its body stream goes to Gson.
     */
    suspend fun getQuizDTO(missionId: String, quizId: String): GamificationResult = withContext(Dispatchers.IO) {
        val response = service.fetchQuiz(missionId, quizId)
        // Maps the HTTP status code to the matching result
        when (val code = response.code()) {
            in 200..206 -> GamificationResult.success(
                JsonDeserializer.gson().fromJson(response.body()?.charStream(), QuizDTO::class.java)
            )
            // This branch must stay above the 400..415 range, because when takes the first match
            // and 401 would otherwise be reported as a client error. Codes such as 302, 207 or 416
            // match no range and end in unknownError.
            401 -> GamificationResult.unauthorized()
            in 400..415 -> GamificationResult.clientError()
            in 500..505 -> GamificationResult.serverError()
            else -> GamificationResult.unknownError()
        }
    }
}
