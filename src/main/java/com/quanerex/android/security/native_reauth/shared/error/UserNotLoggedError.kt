/*
 * Singleton ReauthError carrying a fixed not-logged-in user message.
 */
package com.quanerex.android.security.native_reauth.shared.error

internal object UserNotLoggedError : ReauthError {
    override val message = "User is not logged"
}
