package com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.congrats

import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.congrats.CongratsRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.congrats.CongratsState
import com.quanerex.android.acquisition.prepaid.clean.core.LiveDataProvider
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Callers can swap the default IO dispatcher for another one, such as a test dispatcher.
 */
class CongratsAcquisitionViewModel(
    val repository: CongratsRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean() {

    /**
     * All three holders are created with this view model passed in; nothing in this class writes
     * loadingState or eventState.
     */
    val loadingState = LiveDataProvider.create<Boolean>(this)
    val congratsState = LiveDataProvider.create<CongratsState>(this)
    val eventState = LiveDataProvider.create<EventState>(this)

    fun performNetworkRequest() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(dispatcher) {
            // onStart posts CongratsState(true) before the first item arrives; each emitted item
            // then goes to a CongratsCollector that holds this view model.
            repository.fetchCongrats()
                .onStart { congratsState.postValue(CongratsState(true)) }
                .collect(CongratsCollector(this@CongratsAcquisitionViewModel))
        }
    }
}
