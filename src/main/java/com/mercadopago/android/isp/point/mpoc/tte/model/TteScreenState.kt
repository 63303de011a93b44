package com.mercadopago.android.isp.point.mpoc.tte.model

/**
 * The tap-to-everything screen being shown: installing the dynamic feature, attestation, then
 * the card reader.
 */
enum class TteScreenState {
    INSTALL_DF,
    ATTESTATION,
    CARD_READER
}
