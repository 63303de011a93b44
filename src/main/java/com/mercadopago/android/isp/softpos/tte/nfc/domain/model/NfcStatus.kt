package com.mercadopago.android.isp.softpos.tte.nfc.domain.model

/**
 * Represents the different states of the NFC adapter that are relevant
 * for the card reading flow.
 */
enum class NfcStatus {
    ENABLED,
    DISABLED,
    /**
     * Used when the device returns no default NFC adapter at all.
     */
    NOT_AVAILABLE
}
