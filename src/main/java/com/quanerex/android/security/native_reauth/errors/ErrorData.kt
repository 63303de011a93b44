package com.quanerex.android.security.native_reauth.errors

/**
 * Represents an error with an optional code and a message.
 *
 * @property errorCode Error code, if any.
 * @property errorMessage Error message.
 */
internal data class ErrorData(
    override val errorCode: Int?,
    override val errorMessage: String
) : ReauthError
