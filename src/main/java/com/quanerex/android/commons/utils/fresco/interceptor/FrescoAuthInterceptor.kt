package com.quanerex.android.commons.utils.fresco.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor used to handle URL's with the access_token query parameter to override that
 * for the proper standard Authorization Token Header
 *
 */
internal class FrescoAuthInterceptor : Interceptor {
    /**
     * Removes the "access_token" query parameter and sends its value in the Authorization header
     * @param request the current request created
     * @return decorated request
     */
    private fun decorateRequest(request: Request): Request {
        // Read from the original request, whose URL still carries the parameter.
        val accessToken = getAccessTokenFrom(request)
        val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
        urlBuilder.removeAllQueryParameters(QUERY_PARAM_ACCESS_TOKEN)
        val url: HttpUrl = urlBuilder.build()

        // newBuilder keeps the original method, headers and body; only the URL and the
        // Authorization header change.
        val requestBuilder: Request.Builder = request.newBuilder()
        requestBuilder.url(url)
        requestBuilder.header(AUTHORIZATION_HEADER_KEY, AUTHORIZATION_HEADER_VALUE_KEY + accessToken)
        return requestBuilder.build()
    }

    private fun getAccessTokenFrom(request: Request): String? {
        return request.url.queryParameter(QUERY_PARAM_ACCESS_TOKEN)
    }

    private fun hasAuthenticationQP(request: Request): Boolean {
        return request.url.queryParameterNames.contains(QUERY_PARAM_ACCESS_TOKEN)
    }

    /**
     * Moves the access_token query parameter of the request into the AUTHORIZATION key in the header
     *
     * @return response
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Requests whose URL lacks the access_token parameter are sent on unchanged.
        val finalRequest = if (hasAuthenticationQP(request)) {
            decorateRequest(request)
        } else {
            request
        }
        return chain.proceed(finalRequest)
    }

    companion object {
        private const val QUERY_PARAM_ACCESS_TOKEN = "access_token"
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
        private const val AUTHORIZATION_HEADER_VALUE_KEY = " Bearer "
    }
}
