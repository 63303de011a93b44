/*
 * Loads the limits detail screen for a cap and flow, tracks the user's edits to limit statuses
 * through limitStatusVerifier, and submits those edits or restores the limits. setFlowId and
 * setCapId must be called before any request; otherwise "unknown" is sent. getLimitsDetail stores
 * the reAuth data and the loaded DTO, and restoreLimits and hasToLaunchReAuth later read them.
 * Each request posts Empty, then its result states, then Loading to status. status carries screen
 * states, while actionStatus carries one-off UI events, and both are written on the main thread.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.viewmodel.DAViewModel
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitStatusDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitStatusList
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsDetailDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.ReAuthDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.TextFieldSection
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.network.LimitsDetailService
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LimitsDetailViewModel(
    private val service: LimitsDetailService,
    private val limitStatusVerifier: LimitStatusList,
    private val dispatcher: ViewStateHolder
) : DAViewModel<LimitsDetailResult>() {

    private var flowId: String = "unknown"
    private var capId: String = "unknown"
    /**
     * Stays null until a load succeeds, and while it is null hasToLaunchReAuth returns false.
     */
    private var reAuthDto: ReAuthDto? = null
    /**
     * Source of the cap ids for restoreLimits; while it is null, the restore request sends an
     * empty list.
     */
    private var limitsDetailDtoData: LimitsDetailDto? = null
    private var restoringLimits = false
    /**
     * Holds the reAuth error text from the last load, or an empty string when the response has
     * none.
     */
    var errorAuthMessage: String = ""
        private set

    var actionStatus: MutableLiveData<LimitsDetailEvent?> = MutableLiveData()
    override var status = MutableLiveData<LimitsDetailResult>()

    fun setFlowId(flowId: String) {
        this.flowId = flowId
    }

    fun setCapId(capId: String) {
        this.capId = capId
    }

    /**
     * Clears the verifier first so that edits from an earlier load are not submitted against new
     * data. A failed cast of the payload is caught and reported as an error.
     */
    fun getLimitsDetail() = viewModelScope.launch(Dispatchers.IO) {
        limitStatusVerifier.clear()
        setStatus(LimitsDetailResult.Empty)
        when (val result = service.getLimitsDetail(capId, flowId)) {
            is NetworkResult.Success -> try {
                (result.value as LimitsDetailDto).apply {
                    // Set before sendViewData posts ViewData, so observers reacting to it can
                    // already read the message.
                    errorAuthMessage = reAuth?.textError ?: ""
                    sendViewData(this)
                }
            } catch (ex: Exception) {
                val error = TraceableError(ex, errorCode = DaManagementErrorCodes.fromException(ex).errorCode)
                sendError(error.serviceError, error)
            }

            is NetworkResult.Failure -> sendError(result.error.serviceError, result.error)
        }
        setStatus(LimitsDetailResult.Loading)
    }

    fun getReAuth(): ReAuthDto? {
        return reAuthDto
    }

    /**
     * Posts LimitsModified when the verifier reports pending changes, and CloseScreen otherwise.
     */
    suspend fun hasLimitsStatusModified() {
        if (limitStatusVerifier.isReadyToSubmit()) {
            setActionStatus(LimitsDetailEvent.LimitsModified)
        } else {
            setActionStatus(LimitsDetailEvent.CloseScreen)
        }
    }

    /**
     * Returns true when at least one edited status needs a reauth type that the server listed. For
     * example, an INCREASE edit with validationType [INCREASE] gives true, and the same edit with
     * [DECREASE] gives false. An empty status list gives false.
     */
    fun hasToLaunchReAuth(): Boolean {
        return limitStatusVerifier.getLimitsStatus().any {
            // Any status other than an increase is checked as a decrease
            val type = if (it.status.name == "INCREASE") {
                ReAuthDto.ReAuthType.INCREASE
            } else {
                ReAuthDto.ReAuthType.DECREASE
            }
            // The == true check turns a null reAuthDto or a null validationType into false.
            reAuthDto?.validationType?.contains(type) == true
        }
    }

    fun isRestoringLimits() = restoringLimits

    fun restoreLimits() {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(LimitsDetailResult.Empty)
            // The cap ids come from the INPUT_LIMIT sections of the last loaded DTO.
            when (val result = service.restoreLimits(flowId, getCapsId() ?: emptyList())) {
                is NetworkResult.Success -> try {
                    (result.value as ApiResponse).apply {
                        // The run block ends with setStatus, which returns Unit, so the elvis
                        // branch runs only when the link is null or empty.
                        redirectLink?.takeIf { it.isNotEmpty() }
                            ?.run {
                                // Redirect is posted before RESULT_OK, so observers receive the
                                // link before the result code.
                                setStatus(LimitsDetailResult.Redirect(this))
                                setStatus(LimitsDetailResult.ResultCode(Activity.RESULT_OK))
                            } ?: CommonErrors.redirectLinkNullError.run {
                            sendError(
                                DaManagementErrorCodes.LIMITS_RESTORE_ERROR_SERVICE,
                                TraceableError(
                                    this,
                                    errorCodeI = DaManagementErrorCodes.LIMITS_RESTORE_ERROR_SERVICE
                                )
                            )
                        }
                    }
                } catch (ex: Exception) {
                    val error = TraceableError(ex, errorCode = DaManagementErrorCodes.fromException(ex).errorCode)
                    sendError(error.serviceError, error)
                }

                is NetworkResult.Failure -> sendError(result.error.serviceError, result.error)
            }
            setStatus(LimitsDetailResult.Loading)
        }
        // Runs as soon as the coroutine is launched, before the restore request completes.
        restoringLimits = false
    }

    fun setIsRestoringLimits(restoring: Boolean) {
        restoringLimits = restoring
    }

    fun showConfirmModal() = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Sends the verifier's current list of statuses for the modal to show.
            setActionStatus(LimitsDetailEvent.ShowConfirmModal(limitStatusVerifier.getLimitsStatus()))
        } catch (ex: Exception) {
            logError("Error showing confirm modal", ex)
        }
    }

    fun showRestoreLimitsModal() =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Set before the event is posted so that observers handling the modal see
                // isRestoringLimits as true; it is reset if posting throws.
                restoringLimits = true
                setActionStatus(LimitsDetailEvent.ShowRestoreLimitsModal(emptyList()))
            } catch (ex: Exception) {
                restoringLimits = false
                logError("Error showing restore limits modal", ex)
            }
        }

    fun someLimitIsIncrease(data: List<LimitStatusDto>?): Boolean {
        // A null list gives false. This compares the enum value, while hasToLaunchReAuth compares
        // the status name as a string.
        return data?.any { it.status == LimitStatusDto.Status.INCREASE } ?: false
    }

    fun updateLimitStatus(limitStatusDto: LimitStatusDto) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // After recording the change, re-checks the verifier so the screen gets
                // LimitsModified or CloseScreen.
                limitStatusVerifier.updateLimitStatus(limitStatusDto)
                hasLimitsStatusModified()
            } catch (ex: Exception) {
                logError("Error updating limit status", ex)
            }
        }

    fun updateLimits() = viewModelScope.launch(Dispatchers.IO) {
        setStatus(LimitsDetailResult.Empty)
        // The request body is built from the edits collected in the verifier.
        when (val result = service.updateLimits(limitStatusVerifier.getUpdateBodies(), flowId)) {
            is NetworkResult.Success -> try {
                (result.value as ApiResponse).apply {
                    // Only the exact string "success" maps to RESULT_OK; any other status gives
                    // RESULT_CANCELED.
                    val resultCode = if (status == "success") {
                        Activity.RESULT_OK
                    } else {
                        Activity.RESULT_CANCELED
                    }
                    // There is no emptiness check here, so any non-null link, even an empty one,
                    // is posted as Redirect before the result code.
                    redirectLink?.run {
                        setStatus(LimitsDetailResult.Redirect(this))
                    }
                    setStatus(LimitsDetailResult.ResultCode(resultCode))
                }
                // Every branch ends with Loading, matching the order used by the other requests.
                setStatus(LimitsDetailResult.Loading)
            } catch (ex: Exception) {
                val error = TraceableError(ex, errorCode = DaManagementErrorCodes.fromException(ex).errorCode)
                sendError(error.serviceError, error)
                setStatus(LimitsDetailResult.Loading)
            }

            is NetworkResult.Failure -> {
                sendError(result.error.serviceError, result.error)
                setStatus(LimitsDetailResult.Loading)
            }
        }
    }

    private suspend fun setActionStatus(status: LimitsDetailEvent?) {
        // LiveData.value may only be set on the main thread, and these methods are called from IO
        // coroutines.
        withContext(Dispatchers.Main) {
            setActionStatusValue(status)
        }
    }

    /**
     * Overrides the base class hook so that every status update goes through the main thread.
     */
    override suspend fun setStatus(status: LimitsDetailResult) {
        withContext(Dispatchers.Main) {
            setStatusValue(status)
        }
    }

    private fun setStatusValue(status: LimitsDetailResult?) {
        this.status.value = status
    }

    private fun setActionStatusValue(actionStatus: LimitsDetailEvent?) {
        this.actionStatus.value = actionStatus
    }

    private fun getStatusValue(): LimitsDetailResult? {
        return status.value
    }

    private fun getActionStatusValue(): LimitsDetailEvent? {
        return actionStatus.value
    }

    /**
     * Keeps the capId of each INPUT_LIMIT section whose content is a TextFieldSection. Other
     * content types and null ids are dropped, and the result is null when the DTO or its sections
     * are null.
     */
    private fun getCapsId() = (limitsDetailDtoData?.sections?.filter {
        it.type == ContentType.INPUT_LIMIT
    }?.mapNotNull {
        (it.content as? TextFieldSection)?.capId
    })

    private suspend fun sendViewData(limitsDetailDto: LimitsDetailDto) {
        // Stored before ViewData is posted so that hasToLaunchReAuth and getReAuth are current
        // when observers react.
        reAuthDto = limitsDetailDto.reAuth
        setStatus(LimitsDetailResult.ViewData(limitsDetailDto))
        limitsDetailDtoData = limitsDetailDto
        // A non-empty redirect link is posted after ViewData, so the screen receives its data
        // before the redirect.
        limitsDetailDto.redirectLink?.takeIf { it.isNotEmpty() }?.run {
            setStatus(LimitsDetailResult.Redirect(this))
        }
    }

    private suspend fun sendError(errorCode: DaManagementErrorCodes, exception: Exception) {
        // Logs under the error code's name, then posts the exception itself as the Error state.
        logError(errorCode.name, exception)
        setStatus(
            LimitsDetailResult.Error(
                exception
            )
        )
    }
}
