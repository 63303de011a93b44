/*
 * Wraps a suspending Retrofit call in a cold flow that emits one non-null body or throws an
 * UnexpectedError holding the parsed error payload.
 */
package com.quanerex.android.onlinepayments.supertoken.core.data

import com.google.gson.Gson
import com.quanerex.android.ccapcommons.extensions.orDefault
import com.quanerex.android.onlinepayments.supertoken.core.data.model.ErrorResponse
import com.quanerex.android.onlinepayments.supertoken.core.domain.exception.UnexpectedError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Emits the body of a successful response; otherwise throws an [UnexpectedError] built from the
 * parsed error body.
 */
internal fun <T> resolveResponseFlow(call: suspend () -> Response<T>): Flow<T> = flow {
    val response = call()
    // A successful response with a null body also falls through to the error branch.
    if (response.isSuccessful && response.body() != null) {
        emit(response.body()!!)
    } else {
        runCatching {
            // Parse failures are caught here; both throws below run outside runCatching, so they
            // reach the collector.
            Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        }.onFailure { error ->
            throw UnexpectedError(ErrorResponse(error.message.orDefault("Unexpected"), 0))
        }.onSuccess { errorResponse ->
            throw UnexpectedError(errorResponse.withStatusCode(response.code()))
        }
    }
}
