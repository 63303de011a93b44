/*
 * Events routed to account blocs: load account data by an optional id, or undo an account
 * deletion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs

sealed class AccountsEvent {
    data class GetAccountDataV2(val id: String?) : AccountsEvent()
    data class UndoDeleteAccount(val accountId: String) : AccountsEvent()

}
