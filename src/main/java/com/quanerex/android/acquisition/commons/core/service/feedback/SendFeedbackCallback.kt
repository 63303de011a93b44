/*
 * Turns Retrofit's SendFeedbackResponse callback into one Result lambda. Network or conversion
 * errors and non-2xx statuses become Failure, and a 2xx body becomes Success.
 */
package com.quanerex.android.acquisition.commons.core.service.feedback

import com.quanerex.android.acquisition.commons.core.dto.feedback.SendFeedbackResponse
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class SendFeedbackCallback(
    private val callback: (ApiClient.Result) -> Unit
) : Callback<SendFeedbackResponse> {
    override fun onFailure(call: Call<SendFeedbackResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(
        call: Call<SendFeedbackResponse>, response: Response<SendFeedbackResponse>) {
        if (response.isSuccessful) {
            // A successful response whose body is null invokes the lambda neither way.
            response.body()?.let { callback(ApiClient.Result.Success(it)) }
        } else {
            // HttpException keeps the Response, so the status code and error body can still be
            // read from the Failure.
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
