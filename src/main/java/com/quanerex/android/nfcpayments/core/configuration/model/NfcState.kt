package com.quanerex.android.nfcpayments.core.configuration.model

/**
 * The possible states, each represented by a singleton object.
 */
sealed class NfcState {
    /**
     * Each state is a single object, so callers can test it with === or with an is check in a
     * when.
     */
    object Inactive : NfcState()

    object Active : NfcState()

    object Pending : NfcState()

    object Blocked : NfcState()
}
