/*
 * Loads recurrence frequencies through a repository and publishes the outcome as a Status stream.
 * fetchFrequencies posts Loading, calls the repository, then posts Redirect when the response has
 * a redirect, Success when it has a model and a DEBIN flow id in its config, and Error otherwise.
 * Only this class writes the status; observers read liveStatus.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinApi
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.exception.InvalidFrequenciesException
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.model.FrequencyDataSource
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.model.FrequencyModelBase
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.model.FrequencyRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecurrenceFrequenciesViewModel(
    private val frequenciesApi: FrequencyRepository = RecurrenceFrequenciesDebinApi()
) : ViewModel() {

    private val status = MutableLiveData<Status>()
    val liveStatus: LiveData<Status> = status

    /**
     * Called only for responses that already have a model; the flow id decides the Status, and
     * only DEBIN gives Success.
     */
    private fun parseFeatureResponse(
        flowId: FlowId?,
        response: RecurrenceBaseResponse<FrequencyModelBase>
    ): Status {
        return when (flowId) {
            FlowId.DEBIN -> {
                // The cast assumes a DEBIN flow always carries a RecurrenceFrequenciesDebinModel.
                val model = response.model as RecurrenceFrequenciesDebinModel
                val actions = response.actions
                val config = response.config
                // Null texts become an empty map, while actions and config pass through and may be
                // null.
                val texts = response.texts.orEmpty()

                Status.Success(
                    frequenciesDto = RecurrenceFrequenciesDebinDto(
                        model = model,
                        actions = actions,
                        config = config,
                        texts = texts
                    )
                )
            }

            else -> {
                // A null or non-DEBIN flow id ends here.
                Status.Error(InvalidFlowIdException(), ApiErrorNumber.REC_FREQUENCIES_ERROR_CODE.value)
            }
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel; the returned Job lets callers
     * wait on it or cancel it.
     */
    fun fetchFrequencies(
        accountId: String? = null,
        externalAccountId: String? = null
    ): Job = viewModelScope.launch {
        status.value = Status.Loading
        // Only failures of the request itself end up as an error status
        runCatching {
            // The unchecked cast keeps a null result as null, while a result of another type
            // throws inside runCatching and becomes an Error.
            frequenciesApi
                .fetchFrequencies(accountId, externalAccountId) as RecurrenceBaseResponse<FrequencyModelBase>?
        }.onSuccess { response ->
            response?.redirect?.let { deeplink ->
                status.value = Status.Redirect(deeplink)
            } ?: run {
                // Redirect takes priority, so a response with both a redirect and a model yields
                // Redirect. With no redirect, a null response or a missing model ends as
                // InvalidFrequenciesException.
                if (response?.model != null) {
                    status.value =
                        parseFeatureResponse(
                            FlowId.findByFlowId(response.config?.get("flow_id")),
                            response
                        )
                } else {
                    status.value =
                        Status.Error(
                            InvalidFrequenciesException(),
                            ApiErrorNumber.REC_FREQUENCIES_ERROR_CODE.value
                        )
                }
            }
        }.onFailure { throwable ->
            status.value = Status.Error(throwable, ApiErrorNumber.REC_FREQUENCIES_ERROR_CODE.value)
        }
    }

    /**
     * The constructors are internal, so code outside the module can read these states but cannot
     * create them.
     */
    sealed class Status {
        data class Success internal constructor(
            val frequenciesDto: FrequencyDataSource
        ) : Status()

        data class Redirect internal constructor(
            val deeplink: String
        ) : Status()

        /**
         * Every Error this class posts carries the frequencies error code.
         */
        data class Error internal constructor(
            val error: Throwable,
            val code: Int
        ) : Status()

        object Loading : Status()
    }
}
