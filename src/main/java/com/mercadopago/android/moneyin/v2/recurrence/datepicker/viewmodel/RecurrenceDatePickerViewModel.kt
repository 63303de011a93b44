/*
 * Loads date picker configuration for a recurrence frequency and publishes each outcome as a
 * Status through LiveData. fetchDatePickerConfigurations first posts Loading, then calls the
 * repository's fetchDates on viewModelScope. A redirect takes precedence over a model, a model is
 * mapped by its flow id, and an empty result or a thrown failure becomes Error with the picker
 * error code. Only the DEBIN flow id yields Success. The status field is the only state, and every
 * write goes through it.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinApi
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.exception.InvalidDatePickerFrequencyTypeException
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.model.DatePickerDataSource
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.model.DatePickerModelBase
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.model.DatePickerRepository
import kotlinx.coroutines.Job

/**
 * JvmOverloads adds a no-argument constructor that uses DatePickerDebinApi; passing another
 * DatePickerRepository swaps the data source.
 */
class RecurrenceDatePickerViewModel @JvmOverloads constructor(
    private val datePickerApi: DatePickerRepository = DatePickerDebinApi()
) : ViewModel() {
    /**
     * Kept private so that only this class can post states; observers read liveStatus.
     */
    private val status = MutableLiveData<Status>()
    val liveStatus: LiveData<Status> = status

    /**
     * Returns the launched Job so callers can join or cancel it.
     */
    fun fetchDatePickerConfigurations(
        frequencyType: FrequencyType?,
        preselectedAccountId: String? = null,
        preselectedExternalAccountId: String? = null,
    ): Job = viewModelScope.launch {
        // A null frequencyType or a null type throws here, before Loading and outside runCatching,
        // so no Status is posted.
        val frequencyTypeValue = (frequencyType ?: throw Exception("frequency type must not be null.")).type
            ?: throw Exception("frequency type must not be null.")

        status.value = Status.Loading

        // runCatching turns any Throwable from fetchDates into a failed Result instead of ending
        // the coroutine.
        runCatching {
            datePickerApi.fetchDates(frequencyTypeValue, preselectedAccountId, preselectedExternalAccountId)
        }.also {
            val response = it.getOrNull()
            if (it.isSuccess) {
                // A redirect wins even when a model is also present.
                if (response?.redirect != null) {
                    status.value = Status.Redirect(response.redirect)
                } else if (response?.model != null) {
                    // The flow id comes from the "flow_id" entry of the response config.
                    val flowId = FlowId.findByFlowId(response.config?.get("flow_id"))
                    status.value = parseFeatureResponse(flowId, response, frequencyType)
                } else {
                    status.value =
                        Status.Error(
                            InvalidDatePickerFrequencyTypeException(),
                            ApiErrorNumber.REC_PICKER_ERROR_CODE.value
                        )
                }
            }
            if (it.isFailure) {
                it.exceptionOrNull()?.let { exception ->
                    status.value =
                        Status.Error(exception, ApiErrorNumber.REC_PICKER_ERROR_CODE.value)
                }
            }
        }
    }

    private fun parseFeatureResponse(
        flowId: FlowId?,
        response: RecurrenceBaseResponse<DatePickerModelBase>,
        frequencyType: FrequencyType
    ): Status =
        when {
            // The cast assumes that the DEBIN flow always carries a DatePickerDebinModel; null
            // texts become an empty map.
            flowId == FlowId.DEBIN ->
                Status.Success(
                    datePickerDto = DatePickerDebinDto(
                        model = response.model as DatePickerDebinModel,
                        actions = response.actions,
                        config = response.config,
                        texts = response.texts ?: emptyMap(),
                        frequencyType = frequencyType
                    )
                )
            else -> Status.Error(
                InvalidFlowIdException(),
                ApiErrorNumber.REC_PICKER_ERROR_CODE.value
            )
        }

    /**
     * Loading, Success, Redirect and Error are the only states observers must handle.
     */
    sealed class Status {
        data class Success(val datePickerDto: DatePickerDataSource) : Status()
        data class Redirect(val deeplink: String) : Status()
        data class Error(val error: Throwable, val code: Int) : Status()
        object Loading : Status()
    }

}
