/*
 * Adds or removes the Authorization header on each call. The token comes from the constructor
 * first and from AuthenticationFacade otherwise. The decision reads the Retrofit Invocation tag,
 * so requests not built by Retrofit have no Authenticated annotation and go out without the
 * header.
 */
package com.quanerex.android.ccapcommons.network.interceptors

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class AuthInterceptor(val accessToken: String? = null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // An empty fallback means no token, which the check below treats the same as a missing
        // annotation.
        val token: String = accessToken ?: AuthenticationFacade.getAccessToken() ?: ""
        val request = chain.request()
        val annotationRequest = request.tag(Invocation::class.java)?.method()?.annotations
            ?.filterIsInstance<Authenticated>()
            ?.firstOrNull()
        // Only calls marked @Authenticated carry the bearer token; the header is stripped otherwise
        return if (annotationRequest != null && token.isNotEmpty()) {
            val requestBuilder = request.newBuilder()
            // header() replaces any existing Authorization value instead of adding a second one.
            requestBuilder.header("Authorization", "Bearer $token")
            chain.proceed(requestBuilder.build())
        } else {
            val requestBuilder = request.newBuilder()
            requestBuilder.removeHeader("Authorization")
            chain.proceed(requestBuilder.build())
        }
    }
}
