/*
 * Answers matching outgoing requests with a canned JSON response and lets all other requests reach
 * the network. Each call scans the shared companion list for the first active entry and builds the
 * response from its status, message, body and optional headers.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestToIntercept
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DigitalAccountsInterceptor : Interceptor {

    companion object {
        /**
         * Shared by every instance and read on each request, so list order decides which entry
         * wins when several match.
         */
        var requestsToIntercept: List<RequestToIntercept> = emptyList()
    }

    // Answers with a mocked response for the first active entry whose URL is part of the request URL.
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestToInterceptor = requestsToIntercept.firstOrNull {
            it.isActivated && request.url.toString().contains(
                it.urlToIntercept,
                false
            )
        }

        requestToInterceptor?.let {
            val media = "application/json".toMediaType()
            val responseBody = it.responseBodyToSend.toResponseBody(media)
            val builder = Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_0)
                .code(it.statusCode)
                .message(it.statusMessage)
                .body(responseBody)

            // With null headers the response carries none; duplicate header names keep only the
            // last value, because associate overwrites earlier keys.
            it.headersToIntercept?.let { headers ->
                val headersToSend = headers.associate { pair ->
                    pair.headerName to pair.headerValue
                }

                builder.headers(headersToSend.toHeaders())
            }

            return builder.build()
        }

        // Reached only when no active entry matches.
        return chain.proceed(request)
    }
}
