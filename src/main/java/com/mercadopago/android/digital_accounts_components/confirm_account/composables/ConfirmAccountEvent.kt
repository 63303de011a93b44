/*
 * Inputs for the view model; the activity itself only sends LoadData or LoadFromJson, from
 * onStart, and LoadFromJson may carry null.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables

import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem

sealed class ConfirmAccountEvent {
    data class LoadData(val accountItem: AccountConfirmItem) : ConfirmAccountEvent()
    data class LoadFromJson(val json: String?) : ConfirmAccountEvent()
    object Dismiss : ConfirmAccountEvent()
    data class SaveInputType(val type: String) : ConfirmAccountEvent()
    object Refresh : ConfirmAccountEvent()
}
