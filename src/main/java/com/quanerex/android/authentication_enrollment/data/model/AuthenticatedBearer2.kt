package com.quanerex.android.authentication_enrollment.data.model

/**
 * Use it to dsl the authorization for a REST API call.
 */
internal data class AuthenticatedBearer2(private val token: String) {
    /**
     * Authorization header value, e.g. token "abc" gives "Bearer abc".
     */
    val value = "Bearer $token"

    override fun toString() = "AuthenticatedBearer(token=$token)"
}
