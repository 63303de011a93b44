/*
 * Turns each outcome of the delegate call into a successful Retrofit response whose body is
 * Response.Success or Response.Error, so the caller's callback only ever gets onResponse. I/O
 * failures, 2xx replies without a body and non-2xx replies each map to their own exception.
 */
package com.quanerex.android.instore.reviews.core.retrofit

import com.quanerex.android.instore.reviews.commons.exceptions.ApiErrorInstoreReviewsException
import com.quanerex.android.instore.reviews.commons.exceptions.EmptyRequestBodyInstoreReviewsException
import com.quanerex.android.instore.reviews.commons.exceptions.NetworkErrorInstoreReviewsException
import com.quanerex.android.instore.reviews.commons.model.Response
import retrofit2.Call
import retrofit2.Callback
import java.io.IOException
import retrofit2.Response as RetrofitResponse

class ResponseCallback(
        private val responseCall: ResponseCall,
        private val delegateCallback: Callback<Any>,
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        // Only IOExceptions become network errors; any other throwable is passed on as is.
        val error = if (throwable is IOException) {
            NetworkErrorInstoreReviewsException(throwable)
        } else {
            throwable
        }

        val response = Response.Error(error)
        delegateCallback.onResponse(responseCall, RetrofitResponse.success(response))
    }

    override fun onResponse(call: Call<Any>, response: RetrofitResponse<Any>) {
        val body = response.body()
        val code = response.code()
        val errorBody = response.errorBody()
        val status = when {
            // A 2xx with a body succeeds, while a 2xx whose body is null, such as a 204, becomes
            // an empty-body error.
            response.isSuccessful && body != null -> Response.Success(body)
            response.isSuccessful -> Response.Error(EmptyRequestBodyInstoreReviewsException())
            else -> {
                // A missing, zero-length or unconvertible error body leaves the cause null but
                // keeps the status code, so a 500 with an empty body gives an API error with a
                // null cause and code 500.
                val errorInstoreReviews = if (errorBody == null || errorBody.contentLength() == 0L) {
                    null
                } else {
                    try {
                        responseCall.errorConverter.convert(errorBody) as Throwable
                    } catch (e: Exception) {
                        null
                    }
                }
                Response.Error(ApiErrorInstoreReviewsException(errorInstoreReviews, code))
            }
        }
        delegateCallback.onResponse(responseCall, RetrofitResponse.success(status))
    }
}
