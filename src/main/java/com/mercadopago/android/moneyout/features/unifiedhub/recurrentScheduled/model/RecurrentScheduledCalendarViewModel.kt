/*
 * Loads the recurrence calendar and, for a chosen RecurrenceDate, the available frequencies, and
 * exposes each load through its own LiveData state. Both loads run in viewModelScope and keep the
 * last raw response in a read-only property. A thrown exception becomes an error state instead of
 * escaping. The three setters store the chosen frequency, the date and the calendar result code in
 * the shared TransferSessionRepository, each under that repository's lock.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.launch
import java.util.Calendar

class RecurrentScheduledCalendarViewModel(private val recurrenceCalendarApi: RecurrenceCalendarApiFactory = RecurrenceCalendarApiFactory(),
                                          private val transfersFlowSessionRepository: TransferSessionRepository = TransferSessionRepository()
) : ViewModel() {


    var calendarResponse: ApiResponse<CalendarResponse>? = null
        private set

    var frequenciesResponse: ApiResponse<FrequenciesResponse>? = null
        private set

    private val _postStatus = MutableLiveData<FrequenciesState>()
    val postStatus: LiveData<FrequenciesState> = _postStatus

    private val _getStatus = MutableLiveData<CalendarState>()
    val getStatus: LiveData<CalendarState> = _getStatus

    fun initCalendar() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so these direct value assignments happen
            // on the main thread.
            _getStatus.value = CalendarState.Loading2

            val result = runCatching { recurrenceCalendarApi.getService().fetchCalendar() }
            // A failed call also resets the previous response to null, so the property always
            // reflects the latest completed attempt.
            calendarResponse = result.fold(
                onSuccess = { response -> response  },
                onFailure = { null }
            )

            if (calendarResponse != null) {
                _getStatus.value = CalendarState.Ready(calendarResponse!!)
            } else {
                val error = result.exceptionOrNull() ?: Exception("Unknown error")
                // A Throwable that is not an Exception, such as an Error, is wrapped, so
                // NetworkError always receives an Exception.
                _getStatus.value = CalendarState.NetworkError(error as? Exception ?: Exception(error))
            }
        }
    }

    fun initRecurrence(date: RecurrenceDate) {
        viewModelScope.launch {
            // Unlike initCalendar, this starts from IdleState rather than from a loading state.
            _postStatus.setValue(FrequenciesState.IdleState)

            val result = runCatching { recurrenceCalendarApi.getService().fetchRecurrenceFrequencies(date) }
            frequenciesResponse = result.fold(
                onSuccess = { response -> response  },
                onFailure = { null }
            )

            if (frequenciesResponse != null) {
                _postStatus.setValue(FrequenciesState.ReadyState(frequenciesResponse!!))
            } else {
                // The error state carries the full stack trace text, not just the exception
                // message.
                val message = result.exceptionOrNull()?.stackTraceToString() ?: "Unknown error"
                _postStatus.setValue(FrequenciesState.NetworkErrorState(message))
            }
        }
    }

    fun saveFrequencySelected(frequency: FrequenciesResponse.Frequency) {
        // Locking on the repository instance serializes these writes with any other code that
        // synchronizes on the same object.
        synchronized(transfersFlowSessionRepository) {
            transfersFlowSessionRepository.frequency = frequency
        }
    }

    fun selectedDate(date: Calendar?) {
        synchronized(transfersFlowSessionRepository) {
            transfersFlowSessionRepository.selectedDate = date
        }
    }

    fun setCalendarResult(resultCode: Int?) {
        synchronized(transfersFlowSessionRepository) {
            transfersFlowSessionRepository.scheduledCalendarResult = resultCode
        }
    }

}
