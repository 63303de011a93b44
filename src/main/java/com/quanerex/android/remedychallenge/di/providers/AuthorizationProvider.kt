package com.quanerex.android.remedychallenge.di.providers

import com.quanerex.android.authentication.AuthenticationFacade

/**
 * Provider for authorization information.
 */
object AuthorizationProvider {

    /**
     * Gets the private key (access token) from the AuthenticationFacade.
     */
    val privateKey: String?
        get() = AuthenticationFacade.getAccessToken()
}
