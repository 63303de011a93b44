package com.quanerex.android.user_blocker.utils

import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.dtos.responses.ErrorResponse

object NetworkingUtils {

    /**
     * Ejecuta la llamada y envuelve su resultado o su error en un [BlockerResult].
     */
    suspend fun <T : Any> makeServiceCall(
        function: suspend () -> T
    ): BlockerResult {
        // Every throwable thrown by the call is turned into a Failure and is never rethrown.
        return try {
            val response = function.invoke()
            BlockerResult.Success(response)
        } catch (throwable: Throwable) {
            val errorResponse = ErrorResponse.convert(throwable)
            BlockerResult.Failure(errorResponse)
        }
    }
}
