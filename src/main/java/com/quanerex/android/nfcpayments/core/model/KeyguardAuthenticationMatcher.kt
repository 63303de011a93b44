package com.quanerex.android.nfcpayments.core.model

/**
 * Responsible for matching if an [NfcAuthenticationType] is the actual one or specifically [NfcAuthenticationType.KEYGUARD].
 *
 */
internal class KeyguardAuthenticationMatcher(actualMethod: NfcAuthenticationType) :
    AuthenticationMatcher(actualMethod) {

    /**
     * A saved KEYGUARD method is accepted whatever the actual method is.
     */
    override fun matches(savedMethod: NfcAuthenticationType) =
        super.matches(savedMethod) || savedMethod == NfcAuthenticationType.KEYGUARD
}
