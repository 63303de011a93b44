/*
 * Runs a Retrofit call on the IO dispatcher and turns what happens into a Result, sending thrown
 * exceptions through Failure.from.
 */
package com.quanerex.android.acquisition.commons.clean.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

suspend fun makeSafeRequest(request: suspend (() -> Response<Any>)): Result =
    withContext(Dispatchers.IO) {
        try {
            val categoryOfferResponse = request()
            val body = categoryOfferResponse.body()
            // A successful response with a null body, such as a 204, still becomes HttpError with
            // code 204.
            if (categoryOfferResponse.isSuccessful && body != null) {
                Result.DomainSuccess(body)
            } else {
                Result.DomainError(Failure.HttpError(HttpException(categoryOfferResponse)))
            }
        } catch (exception: Exception) {
            Result.DomainError(Failure.from(exception))
        }
    }
