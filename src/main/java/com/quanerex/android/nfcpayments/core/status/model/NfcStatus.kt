package com.quanerex.android.nfcpayments.core.status.model

/**
 * Represents the possible NFC payment capability states.
 */
sealed class NfcStatus {
    /**
     * Maps to: "not_nfc_device"
     */
    object NotNfcDevice : NfcStatus()

    /**
     * Maps to: "not_ready"
     */
    object NotReady : NfcStatus()

    /**
     * Maps to: "ready"
     */
    object Ready : NfcStatus()
}
