package com.mercadopago.selling.data.domain.model.printer

/**
 * type of qr generator
 */
enum class QrType {
    /**
     * type of qr for pix payment
     */
    PIX,

    /**
     * type of qr for mercado pago payment
     */
    MERCADO_PAGO,

    /**
     * qr type matching neither pix nor mercado pago
     */
    UNKNOWN,
}
