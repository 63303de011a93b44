/*
 * Drives the dashboard screen. fetchDashboard loads the configuration through DashboardApi and
 * turns it into a DashboardState on a StateFlow. Along the way it stores texts and the help and
 * accounts actions as side state. deleteAccount calls the hub API and posts the outcome as a
 * SnackbarEvent, reading its messages from texts. It therefore needs a completed fetchDashboard
 * first, or the messages are empty strings.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.dami_ui_components.utils.CountingLiveData
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.DashboardApi
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.exception.InvalidDashboardConfigException
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2HubApi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DebinV2DashboardViewModel(
    private val dashboardApi: DashboardApi = DashboardApi(),
    internal val hubApi: DebinV2HubApi = DebinV2HubApi()
) : ViewModel() {

    /**
     * Replaced by each non-redirect dashboard response and empty until then, so key lookups return
     * null.
     */
    var texts: Map<String, String> = emptyMap()
    var helpAction: ActionBaseApiModel? = null
    var accountsAction: ActionBaseApiModel? = null
    val snackbarStatusAccountDelete = CountingLiveData()

    private val initialUiState = DashboardState.IdleState
    private val uiState = MutableStateFlow<DashboardState>(initialUiState)
	fun uiStates(): StateFlow<DashboardState> = uiState.asStateFlow()
	/**
	 * Update with a constant lambda just replaces the state, and StateFlow skips a value equal to
	 * the current one.
	 */
	internal fun updateUiState(newUiState: DashboardState) {
        uiState.update { newUiState }
	}

    /**
     * Each call launches a new coroutine. Resetting to Idle first lets collectors show loading
     * before the result arrives.
     */
    fun fetchDashboard() = viewModelScope.launch {
        runCatching {
            updateUiState(DashboardState.IdleState)

            // Network or parsing exceptions thrown here are caught by runCatching and routed to
            // onFailure.
            dashboardApi.getDashboardConfig()
        }.onSuccess { response ->
            when {
                // A redirect wins over everything else, and texts and actions keep their previous
                // values.
                response?.redirect != null ->
                    updateUiState(DashboardState.DeeplinkState(redirect = response.redirect))
                else -> {
                    // find returns the first action with that id, or null when there is none or
                    // actions is null.
                    helpAction = response?.actions?.find { it.id == ActionId.HELP }
                    accountsAction = response?.actions?.find { it.id == ActionId.ACCOUNTS }
                    // Starts loading the accounts icon early, and is skipped when the action or
                    // its icon is missing.
                    accountsAction?.icon?.let { icon ->
                        ImageLoaderProvider.create().apply {
                            src(icon)
                            load()
                        }
                    }
                    texts = response?.texts ?: emptyMap()
                    when {
						// A null response or null model becomes the same retry error that a thrown
						// failure produces.
						response?.model != null -> updateUiState(DashboardState.ResponseState(dashboard = response.model))
						else -> updateUiState(DashboardState.RetryErrorState(exception = InvalidDashboardConfigException(), id = ApiErrorNumber.DEBIN_DASHBOARD_ERROR_ID.value))
					}
                }
            }
        }.onFailure {
            updateUiState(DashboardState.RetryErrorState(exception = it, id = ApiErrorNumber.DEBIN_DASHBOARD_ERROR_ID.value))
        }
    }

    /**
     * Only a status equal to "success" counts as success. A null response or any other status
     * posts Error. A thrown exception instead sets ErrorState on uiState.
     */
    fun deleteAccount(account: AccountsItem) = viewModelScope.launch {
        val accountNumber = account.number
        runCatching {
            hubApi.deleteAccount(accountNumber)
        }.onSuccess { response ->
            when {
                (response?.status == "success") ->
                    snackbarStatusAccountDelete.postValue(
                        SnackbarEvent.DeleteSuccess(
                            message = texts["debin_dashboard_delete_account_snackbar_success"] ?: "",
                            accountId = accountNumber
                        )
                    )
                else ->
                    snackbarStatusAccountDelete.postValue(
                        SnackbarEvent.Error(texts["debin_dashboard_delete_account_snackbar_error"] ?: "")
                    )
            }
        }.onFailure { throwable ->
            updateUiState(
                DashboardState.ErrorState(
                    throwable = throwable,
                    id = ApiErrorNumber.DEBIN_DELETE_ACCOUNT_ERROR_ID.value
                )
            )
        }
    }

    /**
     * DeleteSuccess also carries the account number, so the screen can tell which account was
     * removed.
     */
    sealed class SnackbarEvent {
        data class Error(val errorMessage: String) : SnackbarEvent()
        data class DeleteSuccess(val message: String, val accountId: String) : SnackbarEvent()
    }
}
