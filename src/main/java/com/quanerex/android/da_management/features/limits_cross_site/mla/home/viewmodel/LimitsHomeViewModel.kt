/*
 * Loads the limits home data for a flow and publishes each step as a HomeStatus through LiveData.
 * getLimitsHome runs the service call on the IO dispatcher, but every status goes through
 * setStatus, which switches to Main before writing the LiveData. The flow id must be set with
 * setFlowId before the call. A request emits Loading first, then data or error statuses, and then
 * Done.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.viewmodel.DAViewModel
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.LimitsHomeDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.network.LimitsHomeService
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LimitsHomeViewModel(
    private val service: LimitsHomeService,
    private val dispatcher: ViewStateHolder
) : DAViewModel<HomeStatus>() {

    /**
     * This is sent with each request and stays "unknown" unless setFlowId is called before
     * getLimitsHome.
     */
    private var flowId: String = "unknown"

    private val currentStatus: HomeStatus?
        get() = status.value

    override var status: MutableLiveData<HomeStatus> = MutableLiveData()

    /**
     * Logs under the error code's name before publishing the Error, so the log entry comes before
     * the UI reacts.
     */
    private suspend fun sendError(errorCode: DaManagementErrorCodes, exception: Exception) {
        logError(errorCode.name, exception)
        setStatus(HomeStatus.Error(exception))
    }

    /**
     * Statuses are published in order. A response with a redirect link and null sections yields
     * ViewData, then Redirect, then Empty. A null or empty link yields only ViewData.
     */
    private suspend fun sendViewData(limitsHomeDto: LimitsHomeDto) {
        setStatus(HomeStatus.ViewData(limitsHomeDto))

        val deeplink = limitsHomeDto.redirectLink
        if (deeplink != null && deeplink.isNotEmpty()) {
            setStatus(HomeStatus.Redirect(deeplink))
            if (limitsHomeDto.sections == null && deeplink.isNotEmpty()) {
                setStatus(HomeStatus.Empty)
            }
        }
    }

    private fun updateStatus(value: HomeStatus?) {
        status.value = value
    }

    /**
     * Returns the Job so the caller can join or cancel it. The request itself runs on IO.
     */
    fun getLimitsHome(): Job = viewModelScope.launch(Dispatchers.IO) {
        setStatus(HomeStatus.Loading)
        when (val result = service.getLimitsHome(flowId)) {
            is NetworkResult.Success -> {
                // If publishing the data throws, the exception is wrapped with a generic error
                // code and reported as an Error status instead of leaving the coroutine.
                try {
                    sendViewData(result.value)
                } catch (e: Exception) {
                    val error = TraceableError(
                        e,
                        serviceError = DaManagementErrorCodes.toGenericError(e).errorCode
                    )
                    sendError(error.serviceError, error)
                }
            }
            is NetworkResult.Failure -> sendError(result.error.serviceError, result.error)
        }
        // Reached after both the success and the failure branch, so Done follows the data or error
        // statuses.
        setStatus(HomeStatus.Done)
    }

    public override suspend fun setStatus(status: HomeStatus) {
        // LiveData value may only be set on the main thread, so the write is moved off the IO
        // dispatcher here.
        withContext(Dispatchers.Main) {
            updateStatus(status)
        }
    }

    fun setFlowId(flowId: String) {
        this.flowId = flowId
    }
}
