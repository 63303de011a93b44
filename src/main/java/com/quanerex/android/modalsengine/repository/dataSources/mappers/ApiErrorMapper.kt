/*
 * Sorts a throwable into an ApiError kind: HTTP failures keep the Retrofit response, IO failures
 * count as network errors, and anything else is unexpected.
 */
package com.quanerex.android.modalsengine.repository.dataSources.mappers

import com.quanerex.android.modalsengine.model.ApiError
import retrofit2.HttpException
import java.io.IOException

object ApiErrorMapper {

    @JvmStatic
    fun toApiError(input: Throwable): ApiError {
        return when (input) {
            is HttpException -> ApiError.httpError(input.response())
            is IOException -> ApiError.networkError(input)
            else -> ApiError.unexpectedError(input)
        }
    }
}
