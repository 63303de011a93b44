/*
 * Lists the four parcelable states of the accounts screen: an error with its code, loading, and
 * two states that each carry AccountsAttrs.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model.AccountsAttrs
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DomiAccountsUiState : Parcelable {
    @Parcelize
    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiAccountsUiState()

    @Parcelize
    object ShowLoadingUiState : DomiAccountsUiState()

    /**
     * Holds the same single field as ShowAccountsUiState, so callers tell the two apart only by
     * type.
     */
    @Parcelize
    data class ShowAccountUiState(
        val accounts: AccountsAttrs
    ) : DomiAccountsUiState()

    @Parcelize
    data class ShowAccountsUiState(
        val accounts: AccountsAttrs
    ) : DomiAccountsUiState()
}
