/*
 * Holds the review-and-confirm screen state. fetchScreen runs the confirm use case on the IO
 * dispatcher and publishes its outcome through reviewAndConfirmStatus, which starts at
 * ConfirmOutcomeFailure and is reset to it before each fetch. The reason id, schedule date,
 * frequency and card flag are read from or written through to the transfer session repository, so
 * other holders of that repository see the same values. An atomic flag allows only one fetch at a
 * time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.customProcessorRyC

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.ConfirmUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcomeFailure
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class CustomProcessorRyCViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val reviewAndConfirmUseCases: ConfirmUseCases = ConfirmUseCases(transferSessionRepository)
) : ViewModel() {

    // Also stored in the transfer session repository
    var selectedReasonId: String? = null
        set(value) {
            transferSessionRepository.selectedReasonId = value
            field = value
        }

    private val _reviewAndConfirmStatus = MutableLiveData<ConfirmOutcome>(ConfirmOutcomeFailure)
    private val isFetchingScreen = AtomicBoolean(false)

    /**
     * postValue is needed because setState runs on an IO thread; posts made before the main thread
     * handles them can merge, so observers may see only the latest.
     */
    private fun setState(state: ConfirmOutcome) = _reviewAndConfirmStatus.postValue(state)

    fun fetchScreen(scheduleReason: String?) {
        // A call made while a fetch is running returns at once and is not queued; the flag is
        // cleared only after the outcome has been posted.
        if (!isFetchingScreen.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) {
            setState(ConfirmOutcomeFailure)
            val reviewAndConfirm = reviewAndConfirmUseCases.confirmTransfer(scheduleReason, null, null, null, null)
            setState(reviewAndConfirm)
            isFetchingScreen.set(false)
        }
    }

    val frequency: FrequenciesResponse.Frequency? get() = transferSessionRepository.frequency

    val reviewAndConfirmStatus: LiveData<ConfirmOutcome> get() = _reviewAndConfirmStatus

    var scheduleDate: Calendar?
        get() = transferSessionRepository.scheduleDate
        set(value) {
            transferSessionRepository.scheduleDate = value
            // A null date changes nothing else; today's date clears isScheduledLater, and any
            // other date resets the session's schedule state.
            value?.isToday()?.let { isToday ->
                if (isToday) transferSessionRepository.isScheduledLater = false
                else transferSessionRepository.resetScheduleState()
            }
        }

    val showCardRegulatedUser: Boolean?
        get() = transferSessionRepository.showCardRegulatedUser
}
