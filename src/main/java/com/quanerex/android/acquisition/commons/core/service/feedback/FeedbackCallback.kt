/*
 * Turns Retrofit's FeedbackResponse callback into one Result lambda. Transport errors and non-2xx
 * responses become Failure, and a 2xx body becomes Success.
 */
package com.quanerex.android.acquisition.commons.core.service.feedback

import com.quanerex.android.acquisition.commons.core.dto.feedback.FeedbackResponse
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class FeedbackCallback(
    private val callback: (ApiClient.Result) -> Unit
) : Callback<FeedbackResponse> {

    override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<FeedbackResponse>, response: Response<FeedbackResponse>) {
        if (response.isSuccessful) {
            // A 2xx response with a null body, such as a 204, calls the lambda neither way, so
            // callers must not wait on it.
            response.body()?.let { callback(ApiClient.Result.Success(it)) }
        } else {
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
