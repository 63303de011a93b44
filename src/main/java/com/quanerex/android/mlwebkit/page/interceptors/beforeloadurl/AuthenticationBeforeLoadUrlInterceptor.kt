/*
 * Decides on each load, from the page's authentication mode, whether the request gets a Bearer
 * Authorization header built from AuthenticationFacade's access token. REQUIRED may run the
 * authenticator's authenticate flow when no token exists, and yields null if that fails. OPTIONAL
 * adds the header only when a token is already present, and NONE passes the request through.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.page.auth.DescriptionFadeInListener
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.AuthenticationMode
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider

@Deprecated(
    message = "This class is deprecated and moved to component module." +
        " This will be removed in future versions."
)
internal class AuthenticationBeforeLoadUrlInterceptor(
    private val queryParamsProvider: QueryParamsProvider,
    private val authenticator: DescriptionFadeInListener
) : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest? =
        when (queryParamsProvider.getAuthenticationMode()) {
            AuthenticationMode.REQUIRED -> validateAuthenticationToken(request)
            // Unlike REQUIRED, a missing token here never triggers authentication and never turns
            // the result into null.
            AuthenticationMode.OPTIONAL -> if (getAccessToken() != null) addAuthorizationHeader(request) else request
            AuthenticationMode.NONE -> request
        }

    // Returns null when the user could not be authenticated.
    private suspend fun validateAuthenticationToken(request: WebKitRequest): WebKitRequest? {
        if (getAccessToken() != null) {
            return addAuthorizationHeader(request)
        }

        // Suspends until the authenticator reports a result; on success, addAuthorizationHeader
        // reads the token again from the facade.
        val isAuthenticated = authenticator.authenticate()
        if (isAuthenticated) {
            return addAuthorizationHeader(request)
        }

        return null
    }

    private fun addAuthorizationHeader(request: WebKitRequest): WebKitRequest {
        // The token is read here rather than passed in, so the header carries whatever value the
        // facade holds at this moment.
        val newHeaders = request.headers + (HEADER_AUTHORIZATION to "Bearer ${getAccessToken()}")
        return request.copy(headers = newHeaders)
    }

    private fun getAccessToken(): String? = AuthenticationFacade.getAccessToken()

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
