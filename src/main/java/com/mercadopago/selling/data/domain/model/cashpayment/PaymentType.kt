/*
 * Lists the four payment types: point, cash, voucher and QR.
 */
package com.mercadopago.selling.data.domain.model.cashpayment

enum class PaymentType {
    POINT,
    CASH,
    VOUCHER,
    QR
}
