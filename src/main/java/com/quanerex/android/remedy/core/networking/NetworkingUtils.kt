package com.quanerex.android.remedy.core.networking

import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.data.Result
import kotlinx.coroutines.coroutineScope

internal object NetworkingUtils {

    // Any failure of the call is wrapped into a RemedyException instead of being thrown
    suspend fun makeServiceCall(apiCall: suspend () -> Any?): Result = coroutineScope {
        try {
            Result.Success(apiCall())
        } catch (e: Throwable) {
            // The error response is built first because the exception wrapper is created from both
            // the original cause and that response.
            val errorResponse = ErrorResponse.createError(e)
            val remedyException = RemedyException.create(e, errorResponse)
            Result.Failure(remedyException)
        }
    }
}
