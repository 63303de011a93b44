/*
 * Adjusts each outgoing web request according to the configured authentication mode. It either
 * passes the request through, attaches a bearer token, or in required mode first triggers a login.
 * Every token lookup goes through AuthenticationFacade, so the header always carries whatever
 * token is current at that moment.
 */
package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.component.auth.Authenticator
import com.quanerex.android.mlwebkit.component.auth.MeliWebkitAuthenticator
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

internal class AuthenticationBeforeLoadUrlInterceptor(
    private val authenticator: Authenticator,
    private val webkitComponentConfig: WebkitComponentConfig
) : BeforeLoadUrlInterceptor {
    /**
     * Returns null only in REQUIRED mode, when there is no token and login reports failure.
     */
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest? {
        return when (webkitComponentConfig.isAuthenticationRequired) {
            AuthModeEnum.NONE -> request

            AuthModeEnum.OPTIONAL -> {
                // Optional mode never starts a login; a missing token simply leaves the request
                // unchanged.
                if (AuthenticationFacade.getAccessToken() != null) {
                    addAuthorizationHeader(request)
                } else {
                    request
                }
            }

            AuthModeEnum.REQUIRED -> validateAuthenticationToken(request)
        }
    }

    private suspend fun validateAuthenticationToken(request: WebKitRequest): WebKitRequest? {
        return if (AuthenticationFacade.getAccessToken() != null) {
            addAuthorizationHeader(request)
        } else {
            // The page requires authentication, so try to log in the user if they have not yet logged in.
            val result = (authenticator as MeliWebkitAuthenticator).login()
            if (!result) {
                // Authentication failed or the user did not log in.
                null
            } else {
                // The token is fetched again here, so the header uses the one obtained by the
                // login.
                addAuthorizationHeader(request)
            }
        }
    }

    private fun addAuthorizationHeader(request: WebKitRequest): WebKitRequest {
        val accessToken = AuthenticationFacade.getAccessToken()

        // Adding the pair to the map replaces any existing Authorization header.
        return request.copy(headers = request.headers + ("Authorization" to "Bearer $accessToken"))
    }

    companion object
}
