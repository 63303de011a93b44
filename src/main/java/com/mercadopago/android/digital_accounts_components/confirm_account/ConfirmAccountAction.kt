/*
 * Results the confirm-account flow can report: a failure with an error code, cancel, dismiss, a
 * redirect carrying a string model, or showing a new confirmation or success, both carrying an
 * AccountConfirmItem.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account

import com.mercadopago.android.digital_accounts_components.commons.DaComponentsErrors

sealed class ConfirmAccountAction {
    data class Failure(val errorCode: DaComponentsErrors) : ConfirmAccountAction()
    object Cancelled : ConfirmAccountAction()
    object Dismissed : ConfirmAccountAction()
    data class RedirectToRestyled(val model: String) : ConfirmAccountAction()

    data class ShowNewConfirmAccount(val data: AccountConfirmItem) : ConfirmAccountAction()

    data class Success(val data: AccountConfirmItem) : ConfirmAccountAction()
}
