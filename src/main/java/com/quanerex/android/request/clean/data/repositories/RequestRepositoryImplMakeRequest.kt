/*
 * Turns a Retrofit call into an Outcome: Success only for a 2xx reply with a body, Failure.Http
 * for other replies, and Failure.from for thrown exceptions.
 */
package com.quanerex.android.request.clean.data.repositories

import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun <T> RequestRepositoryImpl.makeRequest(
    request: suspend () -> Response<T>
): Outcome<T> {
    // Unlike the PickitRepositoryImpl version, this does not switch dispatcher, so it runs in the
    // caller's context.
    return try {
        val response = request()
        if (response.isSuccessful && response.body() != null) {
            Outcome.Success(response.body()!!)
        } else {
            Outcome.Failure(Failure.Http(HttpException(response)))
        }
    } catch (e: Exception) {
        with(Failure) {
            from(e)
        }.let {
            Outcome.Failure(it)
        }
    }
}
