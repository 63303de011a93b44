package com.quanerex.android.mlwebkit.component.auth

/**
 * Signs the user in when a component requires authentication.
 */
interface Authenticator {
    /**
     * Runs the login flow and suspends until it ends; true when the user is logged in.
     */
    suspend fun login(): Boolean
}
