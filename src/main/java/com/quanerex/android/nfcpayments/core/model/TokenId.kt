package com.quanerex.android.nfcpayments.core.model

/**
 * Wrapper class to encapsulate a token id.
 */
data class TokenId(val id: String) {

    /**
     * Empty companion object, so extension functions can be declared on TokenId itself.
     */
    companion object
}
