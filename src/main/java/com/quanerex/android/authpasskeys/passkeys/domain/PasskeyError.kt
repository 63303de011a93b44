package com.quanerex.android.authpasskeys.passkeys.domain

/**
 * Passkey-specific errors
 */
sealed class PasskeyError : Exception() {

    /**
     * Configuration errors
     */
    object ConfigurationError : PasskeyError()

    /**
     * DOM errors with a message
     */
    data class DomError(override val message: String) : PasskeyError()

    /**
     * The passkey operation was cancelled
     */
    object Cancelled : PasskeyError()

    /**
     * Operation was interrupted
     */
    object Interrupted : PasskeyError()

    /**
     * Unknown error with a message
     */
    data class Unknown(override val message: String) : PasskeyError()

    /**
     * Android version not supported for passkeys
     */
    data class UnsupportedAndroidVersion(override val message: String) : PasskeyError()

    /**
     * No credential available
     */
    object NoCredential : PasskeyError()

    /**
     * Unexpected credential type returned
     */
    object UnexpectedCredentialType : PasskeyError()

    /**
     * Custom error with specific message
     */
    data class CustomError(override val message: String?) : PasskeyError()
}
