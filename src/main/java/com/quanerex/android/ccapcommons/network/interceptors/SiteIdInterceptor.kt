/*
 * Appends X-Site-Id to every request, using the current site id from AuthenticationFacade read on
 * each call.
 */
package com.quanerex.android.ccapcommons.network.interceptors

import com.quanerex.android.authentication.AuthenticationFacade
import okhttp3.Interceptor
import okhttp3.Response

class SiteIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Without a site id the header is still sent, but with an empty value.
        val siteId = AuthenticationFacade.getSiteId() ?: ""
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("X-Site-Id", siteId)
        return chain.proceed(requestBuilder.build())
    }
}
