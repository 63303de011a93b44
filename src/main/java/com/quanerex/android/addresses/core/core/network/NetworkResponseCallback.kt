/*
 * Turns the delegate's callbacks into a NetworkResponse and reports it only through the outer
 * callback's onResponse, passing the wrapping NetworkResponseCall as the call. Failures therefore
 * never reach onFailure.
 */
package com.quanerex.android.addresses.core.core.network

import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NetworkResponseCallback(
    private val call: NetworkResponseCall,
    private val callback: Callback<NetworkResponse<Any?, Any?>>
) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        // IOException failures become NetworkError, and every other throwable becomes
        // UnknownError.
        val networkResponse = when (throwable) {
            is IOException -> NetworkResponse.NetworkError(throwable)
            else -> NetworkResponse.UnknownError(throwable)
        }
        callback.onResponse(this.call, Response.success(networkResponse))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val body = response.body()

        val code = response.code()
        val error = response.errorBody()

        // A missing or zero-length error body skips conversion, and a converter exception also
        // yields null, so these errors end up as UnknownError.
        val errorBody = if (error == null || error.contentLength() == 0L) {
            null
        } else {
            try {
                this.call.errorConverter.convert(error)
            } catch (e: Exception) {
                null
            }
        }

        // For example, a 404 with a convertible error body gives ApiError(body, 404), while a 2xx
        // with a null body gives UnknownError(null).
        val networkResponse = when {
            response.isSuccessful && body != null -> NetworkResponse.Success(body)

            response.isSuccessful && body == null -> NetworkResponse.UnknownError(null)

            errorBody != null -> NetworkResponse.ApiError(errorBody, code)

            else -> NetworkResponse.UnknownError(null)
        }

        callback.onResponse(this.call, Response.success(networkResponse))
    }
}
