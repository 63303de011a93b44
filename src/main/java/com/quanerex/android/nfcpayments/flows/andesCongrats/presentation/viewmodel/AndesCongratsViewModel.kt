/*
 * Loads the congrats screen from the repository in a coroutine and publishes the outcome as
 * LiveData. Each retrieveScreen call first posts IdleState, then posts either the screen data or
 * the error. Writes go through the private mutable holder, and observers only get the read-only
 * view.
 */
package com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.flows.andesCongrats.data.service.AndesCongratsRepository
import com.quanerex.android.nfcpayments.flows.core.domain.FlowState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AndesCongratsViewModel(
    private val repository: AndesCongratsRepository
) : ViewModel(), DefaultLifecycleObserver {

    private val _viewState = MutableLiveData<FlowState2>()
    val viewState: LiveData<FlowState2> get() = _viewState

    /**
     * The returned Job lets the caller cancel or join the load. The coroutine runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun retrieveScreen(isDefaultApp: Boolean): Job = viewModelScope.launch {
        // postValue hands the value to the main thread. If the result is posted before that
        // hand-off runs, observers may only see the later value.
        _viewState.postValue(FlowState2.IdleState)
        // The repository's result is matched by type, and each handled branch posts exactly one
        // follow-up state.
        when (val result = repository.getViewAndesCongrats(isDefaultApp)) {
            is OperationResult.Success2 -> {
                _viewState.postValue(FlowState2.ScreenInfoState(result.data))
            }
            is OperationResult.Error -> {
                _viewState.postValue(FlowState2.ErrorState2(result.exception))
            }
        }
    }
}
