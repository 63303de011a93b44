/*
 * Holds the one AccountConfirmItem the screen draws; toString labels it AccountConfirmScreenState.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables

import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem

data class ConfirmAccountData(
    val data: AccountConfirmItem
) {
    override fun toString(): String = "AccountConfirmScreenState(data=$data)"
}
