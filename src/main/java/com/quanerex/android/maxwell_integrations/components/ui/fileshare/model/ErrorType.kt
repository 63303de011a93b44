package com.quanerex.android.maxwell_integrations.components.ui.fileshare.model

/**
 * Why a shared file was refused. [code] is the error code sent with the error view's tracking.
 */
internal sealed class ErrorType(private val code: String) {

    fun code(): String = code

    data object GenericError : ErrorType("generic")

    data object FileTooLargeError : ErrorType("file_too_large")

    data object PasswordProtectedError : ErrorType("password_protected")

    data object DisabledError : ErrorType("feature_not_available")
}
