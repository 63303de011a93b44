/*
 * Lists the possible outcomes of a QR payment, from success to the error kinds.
 */
package com.mercadopago.selling.qr.domain.model

enum class QrPaymentPtmStatus {
    TIMEOUT,
    ERROR,
    NO_INTERNET,
    ERROR_COMPLIANT,
    SUCCESS;
}
