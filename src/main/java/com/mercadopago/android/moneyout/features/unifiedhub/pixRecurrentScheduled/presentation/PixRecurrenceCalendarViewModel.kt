/*
 * Loads calendar data and posts a chosen date to get the available frequencies, exposing each
 * request's progress through its own LiveData. It also stores the user's frequency, date and
 * calendar result in the shared transfer session. Each request first emits Idle, then Ready or
 * Error once the use case returns, running on viewModelScope so it is cancelled when the view
 * model is cleared. The session setters write companion-level fields of TransferSessionRepository,
 * so any code reading those fields sees the latest values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.PixFrequenciesState
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.PixRecurrenceCalendarState
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.useCases.GetPixSchedulingCalendarUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.useCases.PostPixSchedulingFrequenciesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Defaults build the use cases and the repository, so the view model can be created without
 * arguments. Passing other instances replaces them.
 */
class PixRecurrenceCalendarViewModel(
    private val getPixSchedulingCalendarUseCase: GetPixSchedulingCalendarUseCase = GetPixSchedulingCalendarUseCase(),
    private val postPixSchedulingFrequenciesUseCase: PostPixSchedulingFrequenciesUseCase = PostPixSchedulingFrequenciesUseCase(),
    private val transfersFlowSessionRepository: TransferSessionRepository = TransferSessionRepository()
) : ViewModel() {

    fun initCalendar(from: String?) {
        viewModelScope.launch {
            _getStatus.value = PixRecurrenceCalendarState.Idle

            // An Either.Left result becomes Ready with its value, and an Either.Right becomes
            // Error. If two calls overlap, both write getStatus, so the one that finishes last
            // decides the final state.
            when (val response = getPixSchedulingCalendarUseCase.fetchCalendar(from)) {
                is Either.Left -> {
                    _getStatus.value = PixRecurrenceCalendarState.Ready(response.value)
                }
                is Either.Right -> {
                    _getStatus.value = PixRecurrenceCalendarState.Error(response.value)
                }
            }
        }
    }

    /**
     * Same flow as initCalendar, but for frequencies and published on postStatus. The origin and
     * the date are forwarded as given.
     */
    fun initRecurrence(from: String?, date: RecurrenceDate) {
        viewModelScope.launch {
            _postStatus.value = PixFrequenciesState.Idle

            when (val response = postPixSchedulingFrequenciesUseCase.postFrequencies(from, date)) {
                is Either.Left -> {
                    _postStatus.value = PixFrequenciesState.Ready(response.value)
                }
                is Either.Right -> {
                    _postStatus.value = PixFrequenciesState.Error(response.value)
                }
            }
        }
    }

    fun saveFrequencySelected(frequency: FrequenciesResponse.Frequency) {
        // Each setter holds the injected repository instance's monitor while it writes the shared
        // field.
        synchronized(transfersFlowSessionRepository) {
            TransferSessionRepository.frequency = frequency
        }
    }

    /**
     * A null date is stored as given.
     */
    fun selectedDate(date: Calendar?) {
        synchronized(transfersFlowSessionRepository) {
            TransferSessionRepository.selectedDate = date
        }
    }

    /**
     * The last-day modal's primary button writes 55 here before the screen closes.
     */
    fun setCalendarResult(resultCode: Int?) {
        synchronized(transfersFlowSessionRepository) {
            TransferSessionRepository.calendarResultCode = resultCode
        }
    }

    /**
     * The backing fields are declared after the methods but are initialised at construction,
     * before any method can run.
     */
    private val _postStatus = MutableLiveData<PixFrequenciesState>()
    val postStatus: LiveData<PixFrequenciesState> = _postStatus

    private val _getStatus = MutableLiveData<PixRecurrenceCalendarState>()
    val getStatus: LiveData<PixRecurrenceCalendarState> = _getStatus
}
