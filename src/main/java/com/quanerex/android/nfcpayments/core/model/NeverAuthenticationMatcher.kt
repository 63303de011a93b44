/*
 * Authentication matcher that rejects every saved method, whatever the actual method is.
 */
package com.quanerex.android.nfcpayments.core.model

/**
 * Never matches a saved [NfcAuthenticationType].
 *
 */
internal class NeverAuthenticationMatcher(actualMethod: NfcAuthenticationType) :
    AuthenticationMatcher(actualMethod) {

    override fun matches(savedMethod: NfcAuthenticationType) = false
}
