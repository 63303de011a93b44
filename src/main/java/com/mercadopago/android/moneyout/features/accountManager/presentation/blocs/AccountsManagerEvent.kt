/*
 * Defines the closed set of events sent to the account-manager blocs. Each subclass is a key in
 * AccountsManagerBlocRouter, and its fields are the whole input its bloc receives.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

sealed class AccountsManagerEvent : BaseBlocMarker {
    data class GetAccountData(val id: String?) : AccountsManagerEvent()

    data class DeleteProfile(val profileId: String) : AccountsManagerEvent()

    /**
     * With all defaults (empty names, null accountId, showModal false), this event describes a
     * hidden modal with no account chosen.
     */
    data class SetModalData(
        val profileName: String? = "",
        val accountName: String? = "",
        val showModal: Boolean = false,
        val accountId: String? = null,
        val isLastAccount: Boolean = false
    ) : AccountsManagerEvent()

    data class ShowSnackBar(
        val type: SnackBarType
    ): AccountsManagerEvent()

    /**
     * type is free text. HandleDeleteAccountResultBloc reacts only to "success" and "failure"; any
     * other value changes nothing.
     */
    data class HandleDeleteAccountResult(val type: String, val message: String): AccountsManagerEvent()
}
