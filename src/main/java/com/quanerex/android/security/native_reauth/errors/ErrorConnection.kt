/*
 * Carries a connection failure's optional code, message and causing exception as a ReauthError.
 */
package com.quanerex.android.security.native_reauth.errors

internal data class ErrorConnection(
    override val errorCode: Int? = null,
    override val errorMessage: String,
    val exception: Throwable
) : ReauthError
