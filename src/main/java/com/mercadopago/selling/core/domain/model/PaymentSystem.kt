/*
 * Lists six payment systems, each carrying its lowercase string identifier in system.
 */
package com.mercadopago.selling.core.domain.model

enum class PaymentSystem(val system: String) {
    UNIFIED_PAYMENT_V1("unified_payment"),
    UNIFIED_PAYMENT_V2("unified_payment_v2"),
    CARD_READER("card_reader"),
    CASH_PAYMENT("cash_payment"),
    VOUCHER_PAYMENT("voucher_payment"),
    QR("qr_payment")
}
