/*
 * Rewrites successful OkHttp responses that have no body, or whose code is 204 or 205, into a 200
 * with an empty JSON-typed body, and passes every other response through unchanged.
 */
package com.quanerex.android.mp.banking.data.service.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class EmptyResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Successful responses without a body, or with 204/205, are rewritten as a plain 200.
        return if (response.isSuccessful && (response.body == null || listOf(204, 205).contains(response.code))) {
            transformToEmptyOk(response)
        } else {
            response
        }
    }

    /**
     * newBuilder keeps the original request and headers, and changes only the code, message and
     * body, so readers get an empty string instead of a missing body.
     */
    private fun transformToEmptyOk(response: Response) = response.newBuilder().code(200).message("").body("".toResponseBody("application/json".toMediaType())).build()
}
