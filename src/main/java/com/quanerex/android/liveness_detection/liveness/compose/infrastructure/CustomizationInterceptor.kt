package com.quanerex.android.liveness_detection.liveness.compose.infrastructure

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CustomizationInterceptor : Interceptor {

    companion object {
        /**
         * Buffered copy of the last customization HTTP response body, or null.
         */
        @JvmField
        var customizationContent: String? = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val path = request.url.encodedPath
        // Any path containing this text matches, and each match overwrites the stored content.
        if (path.contains("/customization")) {
            val responseBody = response.body
            responseBody?.let {
                //The source of the response body
                val source = it.source()
                //Reading the entire in memory
                source.request(Long.MAX_VALUE)
                // Copy the response in memory
                val buffer = source.buffer.clone()
                // The body is decoded as UTF-8 and rebuilt from this string, so later readers get
                // the same text the companion holds.
                val content = buffer.readUtf8()
                // Storing the copy for later use
                customizationContent = content
                // Creating a new response based in earlier original response
                response = response.newBuilder()
                    .body(content.toResponseBody(it.contentType()))
                    .build()
            }
        }
        return response
    }
}
