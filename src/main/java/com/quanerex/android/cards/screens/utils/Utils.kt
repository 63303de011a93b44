/*
 * Wraps a suspending Retrofit call so callers always get an Outcome rather than a raw Response or
 * a thrown exception.
 */
package com.quanerex.android.cards.screens.utils

import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

object Utils {

    // Runs the request on the given dispatcher and maps any error to a failed outcome.
    @Suppress("TooGenericExceptionCaught")
    suspend inline fun makeRequest(
        dispatcher: CoroutineDispatcher,
        crossinline request: suspend () -> Response<Any>
    ): Outcome<Any> = withContext(dispatcher) {
        try {
            val response = request()

            // A reply counts as success only when it is 2xx and has a body, so an empty 2xx reply,
            // such as a 204, goes to the Http failure branch.
            if (response.isSuccessful && response.body() != null) {
                Outcome.Success(response.body()!!)
            } else {
                Outcome.Failure(Failure.Http(HttpException(response)))
            }
        } catch (exception: Exception) {
            // Exceptions thrown by the request itself, such as network errors, are mapped by
            // Failure.from instead of leaving withContext.
            Outcome.Failure(Failure.from(exception))
        }
    }
}
