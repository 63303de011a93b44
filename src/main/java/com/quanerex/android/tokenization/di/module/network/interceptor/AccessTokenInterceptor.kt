/*
 * Passes every request down the chain. When Retrofit's Invocation tag names a method carrying
 * TokenizationData, the request is first rebuilt with the Authorization name and a Bearer value
 * made from the token.
 */
package com.quanerex.android.tokenization.di.module.network.interceptor

import com.quanerex.android.tokenization.data.annotation.TokenizationData
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Invocation

/**
 * Adds the bearer token only to calls whose service method is annotated with [TokenizationData].
 */
internal class AccessTokenInterceptor(val accessToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException for any chain that is not a RealInterceptorChain.
        val interceptor = chain as RealInterceptorChain
        // Requests built outside Retrofit have no Invocation tag, so this is null and they go out
        // unchanged.
        return if (interceptor.request().tag(Invocation::class.java)?.method()?.annotations
                ?.filterIsInstance<TokenizationData>()
                ?.firstOrNull() != null
        ) {
            val original = interceptor.request()
            val request = original.newBuilder()
                .d("Authorization", "Bearer $accessToken")
                .b()
            interceptor.proceed(request)
        } else {
            interceptor.proceed(interceptor.request())
        }
    }
}
