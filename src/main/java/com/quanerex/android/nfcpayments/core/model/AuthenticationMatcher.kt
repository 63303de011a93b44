package com.quanerex.android.nfcpayments.core.model

/**
 * Responsible for matching a determined Saved [NfcAuthenticationType] to be consistent with the Actual one.
 *
 */
open class AuthenticationMatcher(private val actualMethod: NfcAuthenticationType) {

    /**
     * Returns true if saved and actual authentication methods are equal.
     * @param savedMethod the saved [NfcAuthenticationType].
     */
    open fun matches(savedMethod: NfcAuthenticationType) =
        actualMethod == savedMethod
}
