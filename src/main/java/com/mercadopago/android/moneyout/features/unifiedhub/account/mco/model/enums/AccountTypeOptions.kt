/*
 * Account types the form offers, each paired with its wire string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums

enum class AccountTypeOptions(val value: String) {
    SAVINGS_ACCOUNTS("savings_account"),
    CHECKING_ACCOUNTS("checking_account"),
}
