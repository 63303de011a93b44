/*
 * Loads the full picker configuration through a data source, which defaults to the DEBIN one, and
 * publishes the outcome as a PickerState on LiveData. Each fetch first emits LoadingState, then
 * one of Redirect, Success or Error. A redirect in the response wins. Otherwise a model is
 * required, and the config's flow_id decides how it is wrapped, with only DEBIN accepted. Failures
 * and unusable responses all carry the same full picker error code.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinDataSource
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.exception.InvalidFullPickerConfigsException
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model.FullPickerDataSource
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model.FullPickerEvent
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model.FullPickerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecurrenceFullPickerViewModel(
    private val fullPickerApi: FullPickerDataSource = FullPickerDebinDataSource()
) : ViewModel() {

    /**
     * Only written inside viewModelScope launches; observers read it through the read-only
     * liveStatus.
     */
    private val status = MutableLiveData<PickerState>()
    val liveStatus: LiveData<PickerState> = status

    fun fetchFullPickerConfigurations(
        preselectedAccountId: String? = null,
        preselectedExternalAccountId: String? = null
    ): Job {
        // The returned job lets callers wait on or cancel the fetch, and the scope cancels it when
        // the ViewModel is cleared.
        return viewModelScope.launch {
            status.value = PickerState.LoadingState
            runCatching {
                fullPickerApi.fetchRecurrenceData(preselectedAccountId, preselectedExternalAccountId)
            }.onSuccess {
                // Redirect is checked first, so a response with both a redirect and a model yields
                // Redirect, not Success.
                val redirect = it?.redirect
                when {
                    (redirect != null) -> status.value = PickerState.Redirect(redirect)
                    (it?.model != null) -> {
                        // The flow id is read from the response config under flow_id, so a null
                        // config passes null to findByFlowId.
                        status.value = parseFeatureResponse(FlowId.findByFlowId(it.config?.get("flow_id")),
                            it)
                    }
                    else -> status.value = PickerState.Error(InvalidFullPickerConfigsException(),
                        ApiErrorNumber.REC_FULL_PICKER_ERROR_CODE.value)
                }
            }.onFailure {
                // Any throwable from the data source is passed on as it is, with the same code
                // used for invalid configs.
                status.value = PickerState.Error(it,
                    ApiErrorNumber.REC_FULL_PICKER_ERROR_CODE.value)
            }
        }
    }

    private fun parseFeatureResponse(
        flowId: FlowId?,
        response: RecurrenceBaseResponse<FullPickerEvent>
    ): PickerState {
        // Only DEBIN maps to Success; null or any other flow id becomes an InvalidFlowIdException
        // error.
        return when (flowId) {
            FlowId.DEBIN -> {
                // Missing texts become an empty map, while actions and config are passed through
                // unchanged.
                PickerState.Success(
                    FullPickerDebinDto(
                        response.model as FullPickerDebinModel,
                        response.actions,
                        response.config,
                        response.texts ?: emptyMap()
                    )
                )
            }
            else -> {
                PickerState.Error(InvalidFlowIdException(),
                    ApiErrorNumber.REC_FULL_PICKER_ERROR_CODE.value)
            }
        }
    }

    sealed class PickerState {
        object LoadingState : PickerState()

        data class Success(val fullPickerDto: FullPickerState) : PickerState()
        data class Error(val error: Throwable, val code: Int) : PickerState()
        data class Redirect(val deeplink: String) : PickerState()
    }
}
