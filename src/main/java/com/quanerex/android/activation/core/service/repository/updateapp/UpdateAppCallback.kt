/*
 * Adapts a Retrofit callback for GenericScreenActivationResponse into one lambda taking
 * ApiClient.Result, turning transport errors, HTTP error codes and bodies into Failure or Success.
 */
package com.quanerex.android.activation.core.service.repository.updateapp

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class UpdateAppCallback(val callback: (ApiClient.Result) -> Unit) :
    Callback<GenericScreenActivationResponse> {
    /**
     * Network or conversion errors arrive here and are wrapped as Failure.
     */
    override fun onFailure(call: Call<GenericScreenActivationResponse>, t: Throwable) {
        callback(ApiClient.Result.Failure(t))
    }

    override fun onResponse(
        call: Call<GenericScreenActivationResponse>,
        response: Response<GenericScreenActivationResponse>
    ) {
        if (response.isSuccessful) {
            // A successful response without a body is ignored
            response.body()?.let {
                callback(ApiClient.Result.Success(it))
            }
        } else {
            // For a non-2xx status, HttpException keeps the response so callers can read its code.
            callback(ApiClient.Result.Failure(HttpException(response)))
        }
    }
}
