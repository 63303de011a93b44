/*
 * Loads the recurrence bank accounts and publishes each outcome as a Status on LiveData.
 * initViewModel launches the fetch in viewModelScope, which posts Loading, calls the repository,
 * then maps the response: a redirect becomes Redirect, a model is passed to parseFeatureResponse
 * according to the config flow_id, and anything else becomes Error. A thrown exception also
 * becomes Error, and every Error uses the same bank-accounts error code.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinApi
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidAccountsException
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsError
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsRepository
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsResult
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repository defaults to RecurrenceAccountsDebinApi, but any AccountsRepository can be
 * injected.
 */
internal class RecurrenceAccountsViewModel(
    private val accountsApi: AccountsRepository = RecurrenceAccountsDebinApi()
) : ViewModel() {

    /**
     * Only this class writes status, and observers read it through the read-only liveStatus.
     */
    private val status = MutableLiveData<Status>()
    val liveStatus: LiveData<Status> = status

    private fun fetchAccounts(): Job {
        return viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher, and
            // Loading is posted before the network call begins.
            status.value = Status.Loading
            // runCatching sends any exception thrown by the repository to onFailure rather than
            // ending the coroutine with it.
            runCatching {
                accountsApi.fetchAccounts()
            }.onSuccess { featureResponse ->
                // A redirect wins over the model; a response with neither is invalid.
                featureResponse?.redirect?.let {
                    status.value = Status.Redirect(it)
                } ?: featureResponse?.takeIf { it.model != null }?.let {
                    // A missing config or missing flow_id key passes null to FlowId.findByFlowId.
                    val flowIdApi = FlowId.findByFlowId(featureResponse.config?.get("flow_id"))
                    status.value = parseFeatureResponse(flowIdApi, it)
                } ?: run {
                    status.value = Status.Error(
                        InvalidAccountsException(),
                        ApiErrorNumber.REC_BANK_ACCOUNTS_ERROR_CODE.value
                    )
                }
            }.onFailure {
                // The original throwable is kept so observers can tell a failed call apart from an
                // InvalidAccountsException.
                status.value = Status.Error(it, ApiErrorNumber.REC_BANK_ACCOUNTS_ERROR_CODE.value)
            }
        }
    }

    /**
     * Only FlowId.DEBIN produces Success, and any other value, including null, produces Error with
     * InvalidFlowIdException. The `as` cast requires the model to be a
     * RecurrenceAccountsDebinModel.
     */
    private fun parseFeatureResponse(flowIdApi: FlowId?, it: RecurrenceBaseResponse<AccountsError>): Status {
        val dto = when (flowIdApi) {
            FlowId.DEBIN -> {
                // A null texts map is replaced by an empty map, while actions and config are
                // passed through and may be null.
                Status.Success(
                    RecurrenceAccountsDebinDto(
                        model = it.model as RecurrenceAccountsDebinModel,
                        actions = it.actions,
                        config = it.config,
                        texts = it.texts ?: mapOf()
                    )
                )
            }
            else -> {
                Status.Error(InvalidFlowIdException(), ApiErrorNumber.REC_BANK_ACCOUNTS_ERROR_CODE.value)
            }
        }
        return dto
    }

    /**
     * Each call launches a new fetch and discards the returned Job, so nothing here cancels an
     * earlier one.
     */
    fun initViewModel() {
        fetchAccounts()
    }

    /**
     * Loading is a singleton, and the other states carry what observers act on: a result DTO, a
     * deeplink, or a throwable with its code.
     */
    sealed class Status {
        data class Success(val accountsDto: AccountsResult) : Status()
        data class Error(val error: Throwable, val code: Int) : Status()
        data class Redirect(val deeplink: String) : Status()
        object Loading : Status()
    }
}
