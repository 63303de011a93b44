package com.quanerex.android.nfcpayments.core.model

/**
 * Responsible for matching if a saved [NfcAuthenticationType] is the same as the actual one.
 *
 */
internal class PlainAuthenticationMatcher(actualMethod: NfcAuthenticationType) :
    AuthenticationMatcher(actualMethod)
