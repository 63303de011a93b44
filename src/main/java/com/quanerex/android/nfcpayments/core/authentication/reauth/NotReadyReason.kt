package com.quanerex.android.nfcpayments.core.authentication.reauth

/**
 * Reason why re-authentication was not yet ready.
 */
internal enum class NotReadyReason {

    /**
     * A token is needed before re-authentication can go on.
     */
    TOKEN_NEEDED
}
