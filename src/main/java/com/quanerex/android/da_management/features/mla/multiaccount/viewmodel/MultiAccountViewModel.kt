/*
 * Drives the multi-account screen. Callers set accounts and flowId, and getMultiAccountViewData
 * then runs the service call on the view dispatcher and publishes each state into status. Every
 * write to status goes through setStatus, which switches to the UI dispatcher and waits for the
 * write, so the states arrive in order. Results are sorted into redirect, data or error, and
 * failures are logged before the error state is posted.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.viewmodel.DAViewModel
import com.quanerex.android.da_management.features.mla.multiaccount.model.MultiAccountDto
import com.quanerex.android.da_management.features.mla.multiaccount.network.MultiAccountService
import com.quanerex.android.da_management.network.NetworkResult2
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MultiAccountViewModel(
    private val multiAccountService: MultiAccountService,
    private val dispatcher: ViewStateHolder
) : DAViewModel<MultiAccountStatus>() {

    override var status: MutableLiveData<MultiAccountStatus> = MutableLiveData()

    /**
     * Both fields are read when getMultiAccountViewData starts its request, so both setters must
     * be called before it.
     */
    private var flowId: String = ""
    private var accounts: String = ""

    private val currentStatus: MultiAccountStatus?
        get() = status.value

    fun setAccountsParam(accounts: String) {
        this.accounts = accounts
    }

    fun setFlowId(flowId: String) {
        this.flowId = flowId
    }

    fun getMultiAccountViewData() =
        viewModelScope.launch(dispatcher.viewDispatcher()) {

            setStatus(MultiAccountStatus.Loading2)

            multiAccountService.getMultiAccountViewData(flowId, accounts).let { result ->
                when (result) {
                    is NetworkResult2.Success2 -> {
                        try {
                            sendViewData(result.value)
                        } catch (e: Exception) {
                            val error = TraceableError(
                                e,
                                errorCode = DaManagementErrorCodes.fromException(e).errorCode
                            )
                            sendError(error.serviceError, error)
                        }
                    }
                    is NetworkResult2.Failure -> {
                        val error = result.error
                        sendError(error.serviceError, error)
                    }
                }
            }

            // Reset after every outcome. LiveData keeps only the latest value, so an observer that
            // was inactive during the call sees Idle rather than the result.
            setStatus(MultiAccountStatus.Idle)
        }

    override suspend fun setStatus(status: MultiAccountStatus) {
        // Suspends until the value is set on the UI dispatcher, which keeps status writes on that
        // thread and in call order.
        withContext(dispatcher.uiDispatcher()) { setStatusValue(status) }
    }

    private fun setStatusValue(value: MultiAccountStatus) {
        status.value = value
    }

    private suspend fun sendViewData(data: MultiAccountDto) {

        // A non-empty redirectLink takes priority over sections. When both are null, an Error is
        // posted directly, which skips the logging that sendError does. Any other combination
        // shows the data.
        when {
            data.redirectLink?.isNotEmpty() == true -> {
                setStatus(MultiAccountStatus.Redirect(data.redirectLink))
            }
            data.redirectLink == null && data.sections == null -> {
                setStatus(
                    MultiAccountStatus.Error(
                        TraceableError(
                            exception = CommonErrors.modelDataNullError,
                            errorCode = DaManagementErrorCodes.NULL_MODEL_ERROR,
                            serviceError = DaManagementErrorCodes.MULTI_ACCOUNT_ERROR
                        )
                    )
                )
            }
            else -> setStatus(MultiAccountStatus.ViewData(data))
        }
    }

    private suspend fun sendError(errorCode: DaManagementErrorCodes, exception: Exception) {

        logError(errorCode.name, exception)

        setStatus(MultiAccountStatus.Error(exception))
    }
}
