/*
 * Defines four payment types, each paired with a fixed string code held in type.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.model

enum class PaymentType(val type: String) {
    CREDIT("credit_card"),
    CREDIT_SINGLE_INSTALMENT("one_installment_credit"),
    DEBIT("debit_card"),
    VOUCHER("voucher_card")
}
