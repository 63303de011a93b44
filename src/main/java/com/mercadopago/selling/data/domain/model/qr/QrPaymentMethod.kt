package com.mercadopago.selling.data.domain.model.qr

/**
 * Selects how the SDK receives QR payment status updates: MQTT push or polling.
 */
enum class QrPaymentMethod {
    /**
     * Payment method in which the SDK subscribe the device with MQTT to receive payment status updates
     */
    MQTT,

    /**
     * Payment method in which the SDK uses polling to retrieve payment status updates
     */
    POLLING
}
