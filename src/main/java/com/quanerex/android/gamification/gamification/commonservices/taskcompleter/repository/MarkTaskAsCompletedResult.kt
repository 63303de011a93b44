/*
 * Asks the task completer service to mark a mission's task done and turns the HTTP status into a
 * GamificationResult. Success statuses parse the body with Gson into an untyped value, and other
 * statuses map to error results.
 */
package com.quanerex.android.gamification.gamification.commonservices.taskcompleter.repository

import com.quanerex.android.gamification.gamification.core.model.GamificationResult
import com.quanerex.android.gamification.gamification.core.model.badRequest
import com.quanerex.android.gamification.gamification.core.model.serverError
import com.quanerex.android.gamification.gamification.core.model.success
import com.quanerex.android.gamification.gamification.core.model.unauthorized
import com.quanerex.android.gamification.gamification.core.model.unknownError
import com.quanerex.android.gamification.gamification.core.wrapper.deserializer.JsonDeserializer

suspend fun TaskCompleterRepositoryImpl.markTaskAsCompletedResult(
    missionId: String,
    taskId: String
): GamificationResult {
    val response = taskCompleterService.markTaskAsCompleted(
        missionId,
        taskId
    )
    val code = response.code()
    // Maps the HTTP status code of the response to a result
    return when {
        // 204 also falls in this range and reaches body parsing.
        code in 200..206 -> {
            val body = JsonDeserializer.gson().fromJson(response.body()?.charStream(), Any::class.java)
            GamificationResult.success(body)
        }
        // This check must come before 400..415, because when takes the first match and 401 lies in
        // that range.
        code == 401 -> GamificationResult.unauthorized()
        // For example, 404 gives badRequest, while 416 falls through to unknownError.
        code in 400..415 -> GamificationResult.badRequest()
        code in 500..505 -> GamificationResult.serverError()
        else -> GamificationResult.unknownError()
    }
}
