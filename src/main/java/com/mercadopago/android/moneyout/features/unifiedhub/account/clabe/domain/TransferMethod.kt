/*
 * Maps each transfer method constant to its lowercase string value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

enum class TransferMethod(val value: String) {
    KEY("transfer_method"),
    CLABE("clabe"),
    TD("td"),
    TC("tc"),
    CARD("tarjeta")
}
