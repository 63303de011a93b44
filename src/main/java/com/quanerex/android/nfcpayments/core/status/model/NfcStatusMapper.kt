/*
 * Maps each NfcStatus object to the string sent for tracking.
 */
package com.quanerex.android.nfcpayments.core.status.model

/**
 * Mapper to convert NfcStatus to status string for tracking purposes.
 */
object NfcStatusMapper {

    const val NFC_STATUS_NOT_READY = "not_ready"
    const val NFC_STATUS_READY = "ready"
    const val NFC_STATUS_NOT_NFC_DEVICE = "not_nfc_device"

    @JvmStatic
    fun toStatusString(status: NfcStatus): String {
        // Ready and NotReady match directly; every other case, which in the sealed class is only
        // NotNfcDevice, gives not_nfc_device.
        return when (status) {
            NfcStatus.Ready -> NFC_STATUS_READY
            NfcStatus.NotReady -> NFC_STATUS_NOT_READY
            else -> NFC_STATUS_NOT_NFC_DEVICE
        }
    }
}
