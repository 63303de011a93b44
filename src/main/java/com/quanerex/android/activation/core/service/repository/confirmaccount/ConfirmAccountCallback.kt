/*
 * Turns Retrofit's two callbacks for a ConfirmAccountResponse call into one ApiClient.Result,
 * handed to the function given at construction.
 */
package com.quanerex.android.activation.core.service.repository.confirmaccount

import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.ConfirmAccountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ConfirmAccountCallback(private val callback: (ApiClient.Result) -> Unit) : Callback<ConfirmAccountResponse> {
    /**
     * Retrofit reports network errors and exceptions raised while handling the response here, and
     * the Throwable is passed on unchanged inside Failure.
     */
    override fun onFailure(call: Call<ConfirmAccountResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(call: Call<ConfirmAccountResponse>, response: Response<ConfirmAccountResponse>) {
        if (u.D(call, "call", response, "response")) {
            response.body()?.let { textResponse ->
                callback(ApiClient.Result.Success(textResponse))
            }
        } else {
            // HttpException wraps the Response, so the receiver can still read its status code and
            // error body.
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }

}
