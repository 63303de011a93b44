/*
 * Runs a GET through the FloxClient and turns its RestClientResult into a Kotlin Result: data on
 * success, a Retrofit HttpException for HTTP errors, and the raw exception otherwise.
 */
package com.quanerex.android.creditcard.paymentflow.actions.networking

import com.google.gson.JsonElement
import com.quanerex.android.restclient.model.RestClientResult
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun getResult(floxClient: FloxClient, headers: Map<String, String>, path: String, params: Map<String, String>): Result<JsonElement?> {
    val result = floxClient.get(headers, path, params)
    return when (result) {
        is RestClientResult.Success -> Result.success(result.data)
        is RestClientResult.Error -> {
            // A null message falls back to a fixed text, wrapped as a JSON body that callers can
            // read from the HttpException's response.
            val errorBody = (result.message ?: "Response from server failed")
                .toResponseBody("application/json".toMediaTypeOrNull())
            val response: Response<Any> = Response.error(result.code, errorBody)
            Result.failure(HttpException(response))

        }
        is RestClientResult.Exception -> {
            // Cancellation is rethrown rather than wrapped, so the calling coroutine still
            // cancels.
            if (result.exception is CancellationException) throw result.exception!!
            Result.failure(result.exception!!)
        }
    }
}
