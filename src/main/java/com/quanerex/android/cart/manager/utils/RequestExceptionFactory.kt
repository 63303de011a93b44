/*
 * Wraps Retrofit failures as RequestException: from the call's request and throwable when a call
 * fails, or from a raw response rebuilt around the error body when the response is an error.
 */
package com.quanerex.android.cart.manager.utils

import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import retrofit2.Call
import retrofit2.Response

internal object RequestExceptionFactory {

    @JvmStatic
    fun createFromCall(call: Call<*>, th: Throwable?): RequestException {
        val request = call.request()
        return RequestException(request, th)
    }

    @JvmStatic
    fun createFromResponse(response: Response<*>): RequestException {
        // Rebuild the raw response so that it carries the error body
        val builder = response.raw().newBuilder()
        builder.body(response.errorBody())
        return RequestException(builder.build())
    }
}
