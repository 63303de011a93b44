/*
 * Drives a screen for choosing a Pix limits period: it loads the current configuration, lets the
 * user pick a new period through a confirmation modal, and sends the change. Each coroutine runs
 * in viewModelScope on the io dispatcher, and setUiState moves to the main dispatcher to publish.
 * init fills response, which getOperationId and the confirmation modal read, so both give null
 * until a load has succeeded. A radio-button click stores periodSelected and opens the modal;
 * confirming only emits RequestUpdatePeriod, while updateLimits sends the request.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.periods.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.entities.ui.RadioButtonInfo
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.mapper.PixLimitsMapper
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsUiModel
import com.quanerex.android.da_management.features.mlb.pix.limits.network.PixLimitsService
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.PixLimitsPeriodsUiState
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateBody
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixLimitsPeriodsViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val service: PixLimitsService = PixLimitsService(),
    private val mapper: PixLimitsMapper = PixLimitsMapper(),
) : DaGenericViewModel() {

    /**
     * Mapped result of the last successful load; a missing model or failure leaves the previous
     * value in place.
     */
    private var response: PixLimitsUiModel? = null

    /**
     * Title of the last radio button clicked while unselected; it is not cleared on confirm or
     * cancel, so confirming again emits the same request.
     */
    var periodSelected: String? = null

    private val _viewState = MutableLiveData<PixLimitsPeriodsUiState>()
    var viewState: LiveData<PixLimitsPeriodsUiState> = _viewState

    // Publishes the new state on the main dispatcher.
    private suspend fun setUiState(uiState: PixLimitsPeriodsUiState) {
        // Assigning value on the main thread, rather than posting, delivers each state in turn, so
        // short-lived states such as Reset are not merged away by the next one.
        withContext(dispatcher.main()) {
            _viewState.value = uiState
        }
    }

    /**
     * Gives null until init has mapped a response, and also when its configs is null.
     */
    fun getOperationId(): String? {
        return response?.configs?.operationId
    }

    /**
     * Emits Reset, then TrackServiceRequest, then Success or Error, and finishes with Idle once
     * the request returns.
     */
    fun init() {
        viewModelScope.launch(dispatcher.io()) {
            setUiState(PixLimitsPeriodsUiState.Reset)
            setUiState(PixLimitsPeriodsUiState.TrackServiceRequest)
            service.getLimitsPeriods().also { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        try {
                            // A success with no model is reported as an Error with a shared common
                            // error, not as an empty Success.
                            result.value.model?.let { model ->
                                response = mapper.mapToUiModel(model)
                                setUiState(PixLimitsPeriodsUiState.Success(response!!))
                            } ?: run {
                                val commonError = CommonErrors.limitsDetailsWrapperNullError
                                setUiState(PixLimitsPeriodsUiState.Error(commonError, "/pix/limits/periods/network_error"))
                            }
                        } catch (ex: Exception) {
                            // Exceptions thrown while mapping or emitting become a TraceableError
                            // coded from the generic error that DaManagementErrorCodes derives
                            // from the exception.
                            val code = DaManagementErrorCodes.toGenericError(ex).code
                            val commonError = TraceableError(ex, errorCode = code)
                            setUiState(PixLimitsPeriodsUiState.Error(commonError, "/pix/limits/periods/network_error"))
                        }
                    }
                    is NetworkResult.Failure -> {
                        // The service's own error is passed through; all three error paths of the
                        // load share one tracking path.
                        setUiState(PixLimitsPeriodsUiState.Error(result.error, "/pix/limits/periods/network_error"))
                    }
                }
            }
            setUiState(PixLimitsPeriodsUiState.Idle)
        }
    }

    /**
     * Emits OnRequestUpdatePeriodSuccess with the returned redirect link, or an Error under the
     * modify path, bracketed by Reset and Idle like init.
     */
    fun updateLimits(updatePeriod: String) {
        viewModelScope.launch(dispatcher.io()) {
            setUiState(PixLimitsPeriodsUiState.Reset)
            service.updateLimitsPeriods(LimitsPeriodsUpdateBody(updatePeriod)).also { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        try {
                            result.value.redirectLink?.let { redirectLink ->
                                setUiState(PixLimitsPeriodsUiState.OnRequestUpdatePeriodSuccess(redirectLink))
                            } ?: run {
                                val commonError = CommonErrors.updatePixLimitNullError
                                setUiState(PixLimitsPeriodsUiState.Error(commonError, "/pix/limits/periods/modify/network_error"))
                            }
                        } catch (ex: Exception) {
                            val commonError = TraceableError(ex, errorCode = DaManagementErrorCodes.toGenericError(ex).code)
                            setUiState(PixLimitsPeriodsUiState.Error(commonError, "/pix/limits/periods/modify/network_error"))
                        }
                    }
                    is NetworkResult.Failure -> {
                        setUiState(PixLimitsPeriodsUiState.Error(result.error, "/pix/limits/periods/modify/network_error"))
                    }
                }
            }
            setUiState(PixLimitsPeriodsUiState.Idle)
        }
    }

    fun onClickConfirmModal() {
        viewModelScope.launch(dispatcher.io()) {
            // With no period chosen the click does nothing; otherwise Reset comes before the
            // request so it arrives as a fresh state.
            periodSelected?.let { period ->
                setUiState(PixLimitsPeriodsUiState.Dismissed)
                setUiState(PixLimitsPeriodsUiState.Reset)
                setUiState(PixLimitsPeriodsUiState.RequestUpdatePeriod(period))
            }
        }
    }

    /**
     * Only dismisses; periodSelected keeps the last clicked title.
     */
    fun onClickCancelModal() {
        viewModelScope.launch(dispatcher.io()) {
            setUiState(PixLimitsPeriodsUiState.Dismissed)
        }
    }

    fun onRadioButtonClicked(radioButton: RadioButtonInfo) {
        viewModelScope.launch(dispatcher.io()) {
            // Only a radio button that is not yet selected asks for confirmation.
            radioButton.takeIf { it.isSelected == false }?.let { info ->
                periodSelected = info.title
                // If no load has succeeded, response is null and the modal state carries no
                // confirmation content.
                setUiState(PixLimitsPeriodsUiState.ShowConfirmModal(response?.confirmationModal))
            }
        }
    }

}
