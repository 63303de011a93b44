package com.quanerex.android.nfcpayments.core.model

/**
 * Wrapper class to encapsulate a digital card id.
 */
data class DigitalCardId(val id: String) {

    /**
     * Empty companion object, so extension functions can be declared on DigitalCardId itself.
     */
    companion object
}
