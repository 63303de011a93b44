package com.quanerex.android.authentication

/**
 * The credentials a user typed to sign in: the username (nickname or email) and the password.
 * They are sent to the authentication service and may be kept by Smart Lock.
 */
data class AuthenticationCredential(
    val username: String,
    val password: String
) {
    override fun toString() = "AuthenticationCredential(username=$username)"
}
