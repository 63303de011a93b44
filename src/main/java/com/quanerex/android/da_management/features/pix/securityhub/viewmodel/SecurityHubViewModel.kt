/*
 * Loads the security hub screen data and publishes it through LiveData as a sequence of
 * SecurityHubStatus values. getSecurityHubViewData runs on the IO dispatcher and calls the service
 * with flowId. A success goes through sendViewData and a failure through sendError. Every state
 * change passes through setStatus, which switches to the main thread. The states come in this
 * order: Loading, then view data or an error, then an optional Redirect, then Done.
 */
package com.quanerex.android.da_management.features.pix.securityhub.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.viewmodel.DAViewModel
import com.quanerex.android.da_management.features.pix.securityhub.model.ApiResponseDto
import com.quanerex.android.da_management.features.pix.securityhub.network.SecurityHubService
import com.quanerex.android.da_management.network.NetworkResult2
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SecurityHubViewModel(
    private val service: SecurityHubService,
    private val dispatcher: ViewStateHolder
) : DAViewModel<SecurityHubStatus>() {

    companion object {
        /**
         * Shared error attached when the response itself reports that external dependencies
         * failed.
         */
        private val controlledException: TraceableError = TraceableError(
            exception = CommonErrors.externalDependenciesError,
            serviceError = DaManagementErrorCodes.ERROR_SERVICE_ON_EXTERNAL_DEPENDENCIES,
            errorCode = DaManagementErrorCodes.ERROR_SERVICE_ON_EXTERNAL_DEPENDENCIES
        )
    }

    override var status: MutableLiveData<SecurityHubStatus> = MutableLiveData<SecurityHubStatus>()

    private fun getStatusValue(): SecurityHubStatus? {
        return this.status.value
    }

    /**
     * Each call suspends until the value is set, so states are set in the order they are sent.
     */
    override suspend fun setStatus(status: SecurityHubStatus) {
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main) {
            setStatusValue(status)
        }
    }

    private fun setStatusValue(value: SecurityHubStatus) {
        this.status.value = value
    }

    /**
     * Read when the request launches, so it must be set before getSecurityHubViewData is called;
     * otherwise the service gets "unknown".
     */
    var flowId: String? = "unknown"

    fun getSecurityHubViewData(): Job = viewModelScope.launch(Dispatchers.IO) {
        setStatus(SecurityHubStatus.Loading)
        when (val result = service.getSecurityHubViewData(flowId)) {
            is NetworkResult2.Success -> {
                // Any exception thrown while turning the response into a state becomes an Error
                // whose code comes from DaManagementErrorCodes.toGenericError.
                try {
                    sendViewData(result.value)
                } catch (e: Exception) {
                    val traceableError = TraceableError(
                        exception = e,
                        serviceError = DaManagementErrorCodes.toGenericError(e).errorCode
                    )
                    sendError(traceableError.serviceError, traceableError)
                }
            }

            is NetworkResult2.Failure -> {
                val error = result.error
                sendError(error.serviceError, error)
            }
        }
        // Set after either branch, including after an Error or a Redirect.
        setStatus(SecurityHubStatus.Done)
    }

    private suspend fun sendViewData(dto: ApiResponseDto) {
        val sections = dto.sections
        // Missing or empty sections give MODEL_NO_CONTAINS_DATA whatever the status says; the
        // status check applies only when sections exist.
        if (sections != null && sections.isNotEmpty()) {
            // The match ignores case: a status of "error_on_external_dependencies" with two
            // sections yields an Error, not ViewData.
            if (dto.status?.lowercase(Locale.ROOT) == "ERROR_ON_EXTERNAL_DEPENDENCIES".lowercase(Locale.ROOT)) {
                setStatus(
                    SecurityHubStatus.Error(
                        DaManagementErrorCodes.ERROR_SERVICE_ON_EXTERNAL_DEPENDENCIES,
                        controlledException
                    )
                )
            } else {
                setStatus(SecurityHubStatus.ViewData(dto))
            }
        } else {
            this.sendError(
                DaManagementErrorCodes.MODEL_NO_CONTAINS_DATA,
                CommonErrors.responseNoModelError
            )
        }
        // A redirect link, when present, is emitted after the view state
        val redirectLink = dto.redirectLink
        // Checked regardless of the branch above, so an Error can be followed by a Redirect.
        if (redirectLink != null && redirectLink.length > 0) {
            setStatus(SecurityHubStatus.Redirect(redirectLink))
        }
    }

    /**
     * Logs under the error code's name only when a throwable is given, then publishes the Error
     * state.
     */
    private suspend fun sendError(errorCode: DaManagementErrorCodes, throwable: Throwable?) {
        throwable?.let {
            logError(errorCode.name, throwable)
        }
        setStatus(SecurityHubStatus.Error(errorCode, throwable as Exception))
    }
}
