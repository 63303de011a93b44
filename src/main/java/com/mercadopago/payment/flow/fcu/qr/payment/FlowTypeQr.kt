/*
 * Names the two QR payment flow variants, legacy and enhanced.
 */
package com.mercadopago.payment.flow.fcu.qr.payment

enum class FlowTypeQr {
    LEGACY,
    ENHANCED
}
