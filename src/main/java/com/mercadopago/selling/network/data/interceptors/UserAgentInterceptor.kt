/*
 * Rewrites headers only on Retrofit calls whose interface method carries ApiAnnotation. On those
 * calls it sets a User-Agent built from the app name and strips every header listed in
 * HeadersToBeRemoved. Other requests, including those with no Invocation tag, go out untouched.
 */
package com.mercadopago.selling.network.data.interceptors

import android.net.Uri
import com.mercadopago.selling.network.data.annotations.ApiAnnotation
import com.mercadopago.selling.network.data.model.HeadersToBeRemoved
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

@Suppress("UtilityClassWithPublicConstructor", "FunctionMaxLength")
class UserAgentInterceptor(private val appName: String?) : Interceptor {

    /**
     * values() allocates a new array on each call, so it is cached once per interceptor.
     */
    private val headersToRemove: Array<HeadersToBeRemoved> = HeadersToBeRemoved.values()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.tag(Invocation::class.java)
            ?.let { it.method()?.getAnnotation(ApiAnnotation::class.java) }
            ?.let {
                // This return leaves intercept itself, so the plain proceed below runs only when
                // there is no annotation.
                return with(request.newBuilder()) {
                    val userAgent = appName.takeIf { !it.isNullOrEmpty() } ?: "unknown"
                    // For example, appName "My App" gives "Smart_My%20App", and a null or empty
                    // name gives "Smart_unknown".
                    header("User-Agent", Uri.encode("Smart_${userAgent}"))
                    for (i in headersToRemove) {
                        removeHeader(i.value)
                    }
                    chain.proceed(build())
                }
            }
        return chain.proceed(request)
    }
}
