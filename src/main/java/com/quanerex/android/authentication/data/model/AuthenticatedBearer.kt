/*
 * Wraps a raw token as an HTTP Bearer authorization value.
 */
package com.quanerex.android.authentication.data.model

internal data class AuthenticatedBearer(private val token: String) {
    val value = "Bearer $token"
}
