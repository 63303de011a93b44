/*
 * Drives the copy-paste screen. Callers first store the flow id, QR data and resolve params
 * through the setters. getCopiaEColaViewData then fetches through the service on the IO dispatcher
 * and publishes each state to the status LiveData on the main thread. The stored fields are read
 * when the fetch starts, so the setters must run before it. Every fetch publishes Back first and
 * Loading2 last. In between, a result becomes ViewData or an Error, possibly followed by
 * Redirect2.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.commons.viewmodel.DAViewModel
import com.quanerex.android.da_management.features.pix.copiaecola.model.CopiaEColaDto
import com.quanerex.android.da_management.features.pix.copiaecola.network.CopiaEColaService
import com.quanerex.android.da_management.network.NetworkResult2
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CopiaEColaViewModel(
    private val service: CopiaEColaService,
    private val dispatcher: ViewStateHolder,
    private val daSessionRepository: DaSessionRepository,
) : DAViewModel<CopiaEColaState>() {

    override var status = MutableLiveData<CopiaEColaState>()
    /**
     * Starts as the literal "unknown", so the request carries that value unless setFlowId runs
     * first. Passing null to setFlowId leaves the parameter out of the request.
     */
    private var flowId: String? = "unknown"
    private var qrData: String? = null
    private var resolveParams: String? = null

    private fun currentState(): CopiaEColaState? {
        return status.value
    }

    /**
     * LiveData.value may only be set on the main thread, so the update switches to
     * Dispatchers.Main even though the fetch runs on IO.
     */
    override suspend fun setStatus(status: CopiaEColaState) {
        withContext(Dispatchers.Main) {updateState(status)}
    }

    private suspend fun sendError(errorCode: DaManagementErrorCodes, throwable: Throwable?) {
        throwable?.let { logError(errorCode.name, it) }
        setStatus( CopiaEColaState.Error(errorCode,throwable as Exception))
    }

    // Shows the sections (or an error when there are none), then redirects if a link is present.
    private suspend fun sendViewData(copiaEColaDto: CopiaEColaDto){
        if (copiaEColaDto.sections.isNullOrEmpty().not())
            setStatus(copiaEColaDto.let { CopiaEColaState.ViewData(it) })
        else sendError(DaManagementErrorCodes.MODEL_NO_CONTAINS_DATA, CommonErrors.responseNoModelError)
        // This runs whichever branch above was taken, so a Redirect2 can follow an Error as well
        // as ViewData. An empty or null link is skipped.
        if(copiaEColaDto.redirectLink.isNullOrEmpty().not()) copiaEColaDto.redirectLink?.let { setStatus(CopiaEColaState.Redirect2(it)) }
    }

    private fun updateState(value: CopiaEColaState) {
        status.value = value
    }


    /**
     * Each call launches a new coroutine in viewModelScope, and the returned Job lets the caller
     * cancel it.
     */
    fun getCopiaEColaViewData() = viewModelScope.launch(Dispatchers.IO) {

        setStatus(CopiaEColaState.Back)

        // A missing journey id falls back to "unknown", because the Journey-Id header needs a
        // non-null value.
        val journeyId = daSessionRepository.getJourneyId() ?: "unknown"

        when (val result = service.getCopiaEColaViewData(journeyId, flowId,resolveParams,qrData)) {

            is NetworkResult2.Success2 -> {
                try {
                    sendViewData(result.value)
                } catch (throwable: Exception) {
                    // If publishing the data throws, the exception is wrapped in a TraceableError
                    // whose errorFactory comes from the generic classification of the exception.
                    val error = TraceableError(
                        throwable = throwable,
                        errorFactory = DaManagementErrorCodes.toGenericError(throwable).errorCode
                    )
                    sendError(error.serviceError, error)
                }
            }

            is NetworkResult2.Failure -> sendError(result.error.serviceError,result.error)

        }
        // Since setStatus suspends until the main-thread update is done, Loading2 is always the
        // last value status holds when the coroutine finishes normally.
        setStatus(CopiaEColaState.Loading2)
    }
    fun saveJourneyId(data: Uri?) {
        // A null Uri or a missing journey-id parameter leaves the stored journey id unchanged.
        data?.getQueryParameter("journey-id")?.let {
            daSessionRepository.setJourneyId(it)
        }
    }

    /**
     * This and the other setters only store a value, which takes effect on the next
     * getCopiaEColaViewData call.
     */
    fun setFlowId(flowId: String?) {
        this.flowId = flowId
    }

    fun setQrData(qrData: String?) {
        this.qrData = qrData
    }

    fun setResolveParams(resolveParams: String?) {
        this.resolveParams = resolveParams
    }

}
