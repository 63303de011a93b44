/*
 * Holds the state of a limits detail screen and sends it to the screen as one-shot events on two
 * LiveData streams. Detail loading, results and errors go to the current-status stream, and close,
 * dismiss and confirm outcomes go to the actions stream. A successful detail load stores the
 * confirmation dialog data and the operation id, which the later confirmation step and the
 * re-authentication check read. The limit states tracked in the verifier decide whether a state
 * change closes or dismisses, and they fill the confirmation dialog. Call setFlowId before loading
 * or updating, or requests are sent with "unknown".
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.features.pix.limits.detail.helpers.LimitStateList
import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationDialogDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsUpdateBody
import com.quanerex.android.da_management.features.pix.limits.detail.network.DetailApi
import com.quanerex.android.da_management.features.pix.limits.detail.network.LimitsDetailRepository
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.launch

class LimitsDetailViewModel(
    private val limitsDetailRepository: DetailApi = LimitsDetailRepository(),
    val actionsStatusVerifier: LimitStateList = LimitStateList(),
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder(),
) : ViewModel() {

    /**
     * Set only by a detail load whose limits all pass validation; while it is null,
     * getLimitsToConfirmUpdate emits nothing.
     */
    var confirmationModal: ConfirmationDialogDto? = null
        private set

    /**
     * Backs the detail stream of loading, skeleton, data and error events; _actionsStatus backs
     * the Closed, Dismissed and ConfirmLimits stream.
     */
    private val _currentStatus = MutableLiveData<ConsumableEvent>()
    private val _actionsStatus = MutableLiveData<ConsumableEvent>()

    /**
     * Taken from a successful, valid detail load; isReAuthenticated reports true while it is null
     * or empty.
     */
    var operationId: String? = null
    /**
     * Sent with every detail and update request; it stays "unknown" until setFlowId is called.
     */
    private var flowId: String = "unknown"

    /**
     * A null list counts as valid, and so does an empty one, because all over no items is true;
     * [valid, invalid] gives false.
     */
    private fun hasValidLimits(limits: List<LimitDto>?): Boolean {
        return limits?.all { it.hasValidSliderValues() } ?: true
    }

    /**
     * The lambda runs only inside the main-dispatcher coroutine, because LiveData.value may be set
     * only on the main thread; anything it reads is read at that point, not when this method is
     * called.
     */
    private fun setActionStatus(data: () -> ConsumableEvent) {
        viewModelScope.launch(dispatcherProvider.main) {
            _actionsStatus.value = data()
        }
    }

    /**
     * The check for an empty list runs later, inside setActionStatus on the main dispatcher, so it
     * sees the tracked states as they are at that moment. If no states remain it emits Closed,
     * otherwise Dismissed.
     */
    fun checkLimitsState(limitState: LimitState) {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                actionsStatusVerifier.upsert(limitState)
                setActionStatus {
                    ConsumableEvent(
                        if (actionsStatusVerifier.states.isEmpty()) {
                            LimitsDetailAction.Closed
                        } else {
                            LimitsDetailAction.Dismissed
                        },
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Empties the states that checkLimitsState and getLimitsToConfirmUpdate read.
     */
    fun clearLimits() {
        actionsStatusVerifier.states.clear()
    }

    fun getActionsStatus(): LiveData<ConsumableEvent> {
        return _actionsStatus
    }

    fun getCurrentStatus(): LiveData<ConsumableEvent> = _currentStatus

    private fun setDetailStatus(data: () -> ConsumableEvent) {
        viewModelScope.launch(dispatcherProvider.main) {
            _currentStatus.value = data()
        }
    }

    /**
     * Emits loading and skeleton first, then one of RegisterEvent, InvalidLimitValues, NoData or
     * ShowError, and HideSkeleton last, whatever the outcome.
     */
    fun getLimitsDetailData(idSection: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowLoading) }
            setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowSkeleton) }
            when (val result = limitsDetailRepository.getLimitsDetail(idSection, flowId)) {
                is NetworkResult.Success -> {
                    // Only the handling of a successful response is guarded; an exception here
                    // becomes a TraceableError whose code comes from the exception.
                    try {
                        // A success whose value is null skips this block and falls to the elvis
                        // branch, which reports NoData.
                        result.value?.also {
                            // Dialog data and operation id are stored only when every limit
                            // passes, so invalid values leave the earlier ones in place.
                            if (hasValidLimits(it.limits)) {
                                confirmationModal = it.confirmationModal
                                operationId = it.operationId
                                setDetailStatus { ConsumableEvent(LimitsDetailProvider.RegisterEvent(it)) }
                            } else {
                                setDetailStatus { ConsumableEvent(LimitsDetailProvider.InvalidLimitValues) }
                            }
                        } ?: setDetailStatus { ConsumableEvent(LimitsDetailProvider.NoData) }
                    } catch (e: Exception) {
                        val error = TraceableError(
                            e,
                            errorCode = DaManagementErrorCodes.fromException(e).code,
                        )
                        setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowError(error)) }
                        DaSingletonUtils.logError("Error to get limits detail view data")
                    }
                }
                is NetworkResult.Failure -> {
                    val error = result.error
                    setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowError(error)) }
                    DaSingletonUtils.logError("Error to get limits detail view data")
                }
            }
            setDetailStatus { ConsumableEvent(LimitsDetailProvider.HideSkeleton) }
        }
    }

    /**
     * Null texts are written as empty strings, and the dialog carries the tracked states when
     * ConfirmLimits is emitted.
     */
    fun getLimitsToConfirmUpdate(limitItem: String?) {
        viewModelScope.launch(dispatcherProvider.io) {
            val dto = confirmationModal
            if (dto != null) {
                // Fills the confirmation item of every tracked limit in place before showing the dialog
                val states = actionsStatusVerifier.states
                for (state in states) {
                    state.confirmationItem.modifyLimitText = dto.modifyLimitText ?: ""
                    state.confirmationItem.limitItem = limitItem ?: ""
                }
                dto.limitsState = states

                setActionStatus { ConsumableEvent(LimitsDetailAction.ConfirmLimits(dto)) }
            }
        }
    }

    /**
     * True while no operation id is stored, including when the loaded detail carried an empty one.
     */
    fun isReAuthenticated() = operationId.isNullOrEmpty()

    fun setFlowId(flowId: String) {
        this.flowId = flowId
    }

    /**
     * Sends the update with the current flow id and emits the same event sequence as the detail
     * load. It does not validate limits and does not change confirmationModal or operationId.
     */
    fun updateLimits(limitsUpdateBody: LimitsUpdateBody) {
        viewModelScope.launch(dispatcherProvider.io) {
            setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowLoading) }
            setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowSkeleton) }
            when (
                val response = limitsDetailRepository.updateLimits(
                    limitsUpdateBody = limitsUpdateBody,
                    flowId = flowId,
                    operationId = null,
                )
            ) {
                is NetworkResult.Success -> {
                    try {
                        response.value?.also {
                            setDetailStatus { ConsumableEvent(LimitsDetailProvider.RegisterEvent(it)) }
                        } ?: setDetailStatus { ConsumableEvent(LimitsDetailProvider.NoData) }
                    } catch (e: Exception) {
                        val error = TraceableError(
                            e,
                            errorCode = DaManagementErrorCodes.fromException(e).code,
                        )
                        setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowError(error)) }
                        DaSingletonUtils.logError("Error to update limits")
                    }
                }
                is NetworkResult.Failure -> {
                    val error = response.error
                    setDetailStatus { ConsumableEvent(LimitsDetailProvider.ShowError(error)) }
                    DaSingletonUtils.logError("Error to update limits")
                }
            }
            // Reached after both the success and failure branches, so the skeleton is hidden once
            // the request has finished.
            setDetailStatus { ConsumableEvent(LimitsDetailProvider.HideSkeleton) }
        }
    }
}
