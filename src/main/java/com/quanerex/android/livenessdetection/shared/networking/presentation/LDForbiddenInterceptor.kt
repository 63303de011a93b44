/*
 * Turns every HTTP 403 reply into a thrown LDForbiddenException, so callers see a failed call
 * instead of a response.
 */
package com.quanerex.android.livenessdetection.shared.networking.presentation

import android.annotation.SuppressLint
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class LDForbiddenInterceptor : Interceptor {
    @SuppressLint("DeprecatedCall")
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the chain is not OkHttp's RealInterceptorChain.
        val realChain = chain as RealInterceptorChain
        val response = realChain.proceed(realChain.request())
        if (response.code == 403) {
            // The caller never receives this response, so it is closed here to release its body.
            response.close()
            throw LDForbiddenException()
        }
        return response
    }

    /**
     * Extending IOException lets OkHttp report it as an ordinary call failure.
     */
    class LDForbiddenException : IOException("HTTP 403 Forbidden")
}
