/*
 * Models the screen's three states (loading, an error with a throwable and numeric code, and
 * loaded accounts) as a sealed hierarchy made Parcelable through @Parcelize.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.model.AccountsGrowthAttrs
import kotlinx.parcelize.Parcelize

sealed class DomiAccountsGrowthUiState : Parcelable {

    @Parcelize
    object ShowLoadingUiState : DomiAccountsGrowthUiState()

    /**
     * The shown callers fill code from an ApiErrorNumber value.
     */
    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int,
    ) : DomiAccountsGrowthUiState()

    @Parcelize
    data class ShowAccountsGrowthUiState(
        val accounts: AccountsGrowthAttrs,
    ) : DomiAccountsGrowthUiState()
}
