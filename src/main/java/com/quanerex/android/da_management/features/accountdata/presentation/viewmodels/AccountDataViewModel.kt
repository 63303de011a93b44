/*
 * Drives the account-data screen and the GMF tax switch by running repository calls on the IO
 * dispatcher and publishing each step as a Status through one LiveData. Both public actions first
 * emit LoadingStatus, then a result status, and end with IdleStatus. All writes go through
 * setStatus, which moves to the main dispatcher before setting the value. Account-data failures
 * surface as Error. The GMF tax failures handled here are reported as SuccessGmfTaxUpdate,
 * carrying a status string instead.
 */
package com.quanerex.android.da_management.features.accountdata.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.accountdata.domain.repository.AccountDataRepository
import com.quanerex.android.da_management.features.model.AccountData
import com.quanerex.android.da_management.features.model.AccountDataGmfTaxResponse
import com.quanerex.android.da_management.features.model.AccountDataGmfTaxUpdate
import com.quanerex.android.da_management.features.model.toAccountDataGmfTaxUpdate
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call launches its own coroutine and nothing cancels an earlier one, so statuses from
 * overlapping calls can interleave.
 */
class AccountDataViewModel(
    private val accountDataRepository: AccountDataRepository,
    private val dispatcher: ViewStateHolder,
) : ViewModel() {
    companion object {
        /**
         * Status string for a tax-update result whose cause isn't recognised: a non-409 failure, a
         * 409 without a body, or a 409 whose body status is not the tax-exempt one.
         */
        const val UNKNOWN_ERROR = "unknown"
    }

    /**
     * Each value is one step of a request; LoadingStatus and IdleStatus bracket a request, and the
     * others carry its outcome.
     */
    sealed class Status {
        object IdleStatus : Status()

        object LoadingStatus : Status()

        /**
         * Carries the tracking path of the account-data request and is emitted before the fetch
         * starts.
         */
        data class TrackServiceRequest(val path: String) : Status()

        data class Success(val accountData: AccountData) : Status()

        data class SuccessGmfTaxUpdate(val accountDataGmfTaxUpdate: AccountDataGmfTaxUpdate) : Status()

        data class Redirect(val deeplink: String) : Status()

        data class Error(
            val errorCode: DaManagementErrorCodes,
            val exception: Exception,
        ) : Status()
    }

    /**
     * Written only from setStatus on the main thread; exposed read-only through getStatus.
     */
    private val _currentStatus = MutableLiveData<Status>()

    fun getStatus(): LiveData<Status> {
        return _currentStatus
    }

    fun getAccData() {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(Status.LoadingStatus)

            AccountDataTracks.TRACK_SERVICE_REQUEST.let {
                setStatus(Status.TrackServiceRequest(path = it.path))
            }

            // A Success payload goes to onGetAccDataSuccess, while a Failure already holds a
            // TraceableError whose serviceError becomes the error code.
            when (val fetchResult = accountDataRepository.fetchAccountData()) {
                is NetworkResult.Success -> {
                    try {
                        val accountData = fetchResult.value
                        onGetAccDataSuccess(accountData)
                    } catch (exception: Exception) {
                        // Anything thrown while mapping the payload is wrapped with a generic code
                        // derived from the exception, so it ends as Error.
                        TraceableError(exception, errorCode = DaManagementErrorCodes.toGenericError(exception).errorCode).let {
                            setStatus(Status.Error(errorCode = it.serviceError, exception = it))
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    fetchResult.error.let {
                        setStatus(Status.Error(errorCode = it.serviceError, exception = it))
                    }
                }
            }

            // Queued after the outcome, so observers see Loading, TrackServiceRequest, the
            // outcome, then Idle.
            setStatus(Status.IdleStatus)
        }
    }

    /**
     * Picks the status from the server's status string: "success" gives Success, "kyc_incomplete"
     * gives Redirect to accountData.redirect, and any other value, such as "blocked", gives Error.
     */
    private fun onGetAccDataSuccess(accountData: AccountData) {
        setStatus(
            when (accountData.status) {
                "success" -> {
                    Status.Success(accountData)
                }

                "kyc_incomplete" -> {
                    Status.Redirect(deeplink = accountData.redirect)
                }

                else -> {
                    val serviceError = getServiceError()
                    Status.Error(
                        errorCode = serviceError,
                        exception = TraceableError(error = CommonErrors.accountDataStatusNotFoundError, serviceError = serviceError),
                    )
                }
            },
        )
    }

    /**
     * Maps the signed-in site to a site-specific code, so an unknown status on site MCO reports
     * MCO_ACCOUNT_DATA_ERROR; any other site id gets GENERIC_ERROR.
     */
    private fun getServiceError(): DaManagementErrorCodes {
        return when (AuthenticationInstance.siteId) {
            "MCO" -> DaManagementErrorCodes.MCO_ACCOUNT_DATA_ERROR
            "MLC" -> DaManagementErrorCodes.MLC_ACCOUNT_DATA_ERROR
            else -> DaManagementErrorCodes.GENERIC_ERROR
        }
    }

    /**
     * The switch status is passed on to toAccountDataGmfTaxUpdate on every path, so each result is
     * built from the state the user chose.
     */
    fun updateGmfTax(status: AndesSwitchStatus) {
        // A checked switch sends "create", an unchecked one "delete"
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(Status.LoadingStatus)

            ("create".takeIf { status == AndesSwitchStatus.CHECKED }
                ?: "delete").let {
                when (val fetchResult = accountDataRepository.updateGmfTax(it)) {
                    is NetworkResult.Success -> {
                        try {
                            val accountDataGmfTaxUpdate = fetchResult.value.toAccountDataGmfTaxUpdate(status)

                            setStatus(Status.SuccessGmfTaxUpdate(accountDataGmfTaxUpdate))
                        } catch (exception: Exception) {
                            TraceableError(exception, errorCode = DaManagementErrorCodes.toGenericError(exception).errorCode).let {
                                // Only a 409 conflict with a JSON body is inspected further; every
                                // other error becomes the UNKNOWN_ERROR status. The Failure branch
                                // below applies the same rule.
                                if (it.statusCode == 409 && it.jsonError != null) {
                                    handleGmfTaxError(it, status)
                                } else {
                                    val accountDataGmfTaxResponse = AccountDataGmfTaxResponse(UNKNOWN_ERROR).toAccountDataGmfTaxUpdate(status)

                                    setStatus(Status.SuccessGmfTaxUpdate(accountDataGmfTaxResponse))
                                }
                            }
                        }
                    }

                    is NetworkResult.Failure -> {
                        fetchResult.error.let {
                            if (it.statusCode == 409 && it.jsonError != null) {
                                handleGmfTaxError(it, status)
                            } else {
                                val accountDataGmfTaxResponse = AccountDataGmfTaxResponse(UNKNOWN_ERROR).toAccountDataGmfTaxUpdate(status)

                                setStatus(Status.SuccessGmfTaxUpdate(accountDataGmfTaxResponse))
                            }
                        }
                    }
                }
                // Queued after the result on every branch, closing the request as in getAccData.
                setStatus(Status.IdleStatus)
            }
        }
    }

    /**
     * Tells one known conflict apart from the rest: a body {"status":"already_tax_exempt_account"}
     * keeps that status, while {"status":"other"} becomes UNKNOWN_ERROR.
     */
    private suspend fun handleGmfTaxError(
        error: TraceableError,
        switchStatus: AndesSwitchStatus,
    ) {
        // Callers only reach here with a non-null jsonError, and the whole body is read into one
        // string.
        val jsonErrorBody = error.jsonError?.charStream()?.readText()

        val statusFromJson = Gson().fromJson(jsonErrorBody, JsonObject::class.java)

        // Expects the body to be a JSON object with a string status field.
        val isTaxExemptError = statusFromJson.get("status").asString == "already_tax_exempt_account"

        val accountDataGmfTaxUpdate = AccountDataGmfTaxResponse(if (isTaxExemptError) "already_tax_exempt_account" else UNKNOWN_ERROR).toAccountDataGmfTaxUpdate(switchStatus)

        setStatus(Status.SuccessGmfTaxUpdate(accountDataGmfTaxUpdate))
    }

    /**
     * LiveData.setValue must run on the main thread, so callers on the IO dispatcher can use this
     * freely.
     */
    private fun setStatus(status: Status) {
        viewModelScope.launch(Dispatchers.Main) {
            _currentStatus.value = status
        }
    }
}
