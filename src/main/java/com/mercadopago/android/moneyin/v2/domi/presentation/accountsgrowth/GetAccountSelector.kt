/*
 * Loads the account selector by showing loading, fetching accounts from the repository's remote
 * source and mapping the response. The mapped result either goes out as a container effect or is
 * shown as the accounts state. Anything thrown on the way becomes an error state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.domi.data.DomiAccountsRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowAccountsGrowthUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowLoadingUiState
import kotlinx.coroutines.launch

fun DomiAccountsGrowthViewModel.getAccountSelector() {
    viewModelScope.launch {
        runCatching {
            showUiState(ShowLoadingUiState)
            // Because of this cast, a repository other than DomiAccountsRepositoryImpl throws
            // ClassCastException, which lands in onFailure as the accounts error.
            val response = (accountsRepository as DomiAccountsRepositoryImpl).remoteDataSource.getAccounts()
            mapAccountsResponse(response)
        }.onSuccess { resultModel ->
            when (resultModel) {
                is ContainerUiEvent -> emitUiEffect(resultModel)
                is ShowAccountsGrowthUiState -> showUiState(resultModel)
            }
        }.onFailure { error ->
            showUiState(
                uiState = ShowErrorUiState(
                    error = error,
                    code = ApiErrorNumber.DOMI_ACCOUNTS_ERROR_CODE.value
                )
            )
        }
    }
}
