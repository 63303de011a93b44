/*
 * Names the two account number kinds, each carrying its lowercase string value.
 */
package com.mercadopago.android.moneyout.commons.enums

enum class AccountNumberType(val value: String) {
    CLABE("clabe"),
    DEBIT_CARD("debit_card")
}
