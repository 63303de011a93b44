/*
 * Loads the user's Open Finance bank accounts and publishes the outcome as a view state through
 * LiveData. fetchAccounts first emits LoadingState and then asks the API. A response with a
 * redirect yields RedirectState and stops there; otherwise the help action's deeplink is stored
 * and SuccessState carries the whole response. Network errors become EmptyState, API errors become
 * ErrorState with their message and cause, and any other exception becomes ErrorState with only
 * the cause message.
 */
package com.mercadopago.android.moneyin.v2.openfinance.accountlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.model.AccountListResponse
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.model.OpenFinanceAccountsApi
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse
import kotlinx.coroutines.launch

class OpenFinanceAccountsViewModel : ViewModel() {

    val state = MutableLiveData<AccountListViewState>()
    var helpDeeplink: String? = null
    var accountsResponse: OpenFinanceResponse<AccountListResponse>? = null
    private val api: OpenFinanceAccountsApi = OpenFinanceAccountsApi()

    /**
     * viewModelScope runs on the main dispatcher, which is why state.value can be assigned
     * directly here rather than through postValue.
     */
    fun fetchAccounts() = viewModelScope.launch {
        try {
            state.value = AccountListViewState.LoadingState
            accountsResponse = api.getBankAccounts()
            val accountListResponse = accountsResponse?.redirect
            if (accountListResponse != null) {
                // Returning early skips the action scan, so on a redirect helpDeeplink keeps
                // whatever value it had before.
                state.value = AccountListViewState.RedirectState(accountListResponse)
                return@launch
            }
            accountsResponse?.let { response ->
                response.actions?.let { actions ->
                    for (action in actions) {
                        helpDeeplink = if (action.id == "help") action.deeplink else null
                    }
                }
                state.value = AccountListViewState.SuccessState(response)
                response.config?.let {
                    it["show_balance"]?.toBoolean()
                }
            }
        } catch (exception: NetworkErrorException) {
            state.value = AccountListViewState.EmptyState
        } catch (exception: ApiErrorException) {
            state.value = AccountListViewState.ErrorState(exception.message, exception.cause?.message)
        } catch (exception: Exception) {
            state.value = AccountListViewState.ErrorState(null, exception.cause?.message)
        }
    }
}
