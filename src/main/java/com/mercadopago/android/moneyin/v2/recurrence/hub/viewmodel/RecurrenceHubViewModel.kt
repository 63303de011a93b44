/*
 * Loads the recurrence hub data once initViewModel is called and exposes the outcome as a stream
 * of HubStatus values. fetchRecurrencies first posts Loading, then asks the HubDataSource for data
 * on viewModelScope. A redirect link takes priority over a model, and a model is routed by its
 * flow_id config entry to a flow-specific DTO. Anything else, including a thrown error, becomes
 * Error with the hub error code. Observers read these states through getLiveStatus, a read-only
 * view of the same MutableLiveData.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinRepository
import com.mercadopago.android.moneyin.v2.recurrence.hub.exception.InvalidRecurrenciesException
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubDataSource
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubEvent
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubItem
import kotlinx.coroutines.launch

class RecurrenceHubViewModel(
    private val hubApi: HubDataSource = RecurrenceHubDebinRepository(),
) : ViewModel() {

    private val status: MutableLiveData<HubStatus> = MutableLiveData()

    private val liveStatus: LiveData<HubStatus> = status

    fun initViewModel() {
        fetchRecurrencies()
    }

    /**
     * Each call posts Loading again before fetching, so observers see Loading followed by exactly
     * one terminal state.
     */
    private fun fetchRecurrencies() = viewModelScope.launch {
        status.value = HubStatus.Loading

        // Redirect is checked first, so a response that carries both a redirect and a model yields
        // Redirect and the model is ignored.
        runCatching { hubApi.fetchHubData() }.onSuccess { response ->
            response?.redirect?.let { link ->
                status.value = HubStatus.Redirect(link)
            } ?: if (response?.model != null) {
                // The flow id comes from the response config under flow_id. Any result other than
                // DEBIN, such as a missing or unknown id, ends as Error in parseFeatureResponse.
                status.value = parseFeatureResponse(
                    flowId = FlowId.findByFlowId(
                    response.config?.get(CONFIG_FLOW_ID),
                    ),
                    response = response,
                )
            } else {
                // Reached when the response is null, or when it has neither a redirect nor a
                // model.
                status.value = HubStatus.Error(InvalidRecurrenciesException(), ApiErrorNumber.REC_HUB_ERROR_CODE.value)
            }
        }.onFailure {
            // Exceptions from fetchHubData keep their own Throwable but share the same hub error
            // code as the other failures.
            status.value = HubStatus.Error(it, ApiErrorNumber.REC_HUB_ERROR_CODE.value)
        }
    }

    private fun parseFeatureResponse(
        flowId: FlowId?,
        response: RecurrenceBaseResponse<out HubItem>,
    ) = when (flowId) {
        // DEBIN is the only flow mapped to Success. Null texts become an empty map, while actions
        // and config pass through unchanged.
        FlowId.DEBIN -> HubStatus.Success(
            RecurrenceHubDebinDto(
                model = response.model as RecurrenceHubDebinModel,
                actions = response.actions,
                configs = response.config,
                texts = response.texts ?: mapOf(),
            ),
        )

        else -> HubStatus.Error(InvalidFlowIdException(), ApiErrorNumber.REC_HUB_ERROR_CODE.value)
    }


    fun getLiveStatus(): LiveData<HubStatus> = liveStatus

    sealed class HubStatus {
        object Loading : HubStatus()
        data class Error(val error: Throwable, val code: Int) : HubStatus()
        data class Success(val hubDto: HubEvent) : HubStatus()
        data class Redirect(val deeplink: String) : HubStatus()
    }

    companion object {
        /**
         * Key looked up in the response config map to pick the flow.
         */
        private const val CONFIG_FLOW_ID = "flow_id"
    }
}
