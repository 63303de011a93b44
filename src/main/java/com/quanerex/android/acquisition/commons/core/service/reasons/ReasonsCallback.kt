/*
 * Turns Retrofit's ReasonsResponse callback into the shared Result lambda. Failures and non-2xx
 * statuses (wrapped in HttpException) become Failure, and a 2xx body becomes Success.
 */
package com.quanerex.android.acquisition.commons.core.service.reasons

import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonsResponse
import com.quanerex.android.acquisition.commons.core.service.ApiClient.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class ReasonsCallback(private val callback: (Result) -> Unit) : Callback<ReasonsResponse> {

    override fun onFailure(call: Call<ReasonsResponse>, t: Throwable) {
        callback(Result.Failure(t))
    }

    override fun onResponse(call: Call<ReasonsResponse>, response: Response<ReasonsResponse>) {
        if (response.isSuccessful) {
            // If the body is null, for example on a 204, the lambda is never called, so a caller
            // waiting on it gets no answer.
            response.body()?.let { callback(Result.Success(it)) }
        } else {
            callback(Result.Failure(HttpException(response)))
        }
    }
}
