/*
 * Fetches the awareness modal screen from the repository and publishes the outcome as FlowState
 * through LiveData. Each retrieveScreen call first resets the state to IdleState, then posts
 * either the screen data or the error.
 */
package com.quanerex.android.nfcpayments.flows.modal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.flows.core.domain.FlowState
import com.quanerex.android.nfcpayments.flows.modal.core.domain.AwarenessModalRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AwarenessModalViewModel(private val repository: AwarenessModalRepository) : ViewModel(), DefaultLifecycleObserver {

    private val _viewState = MutableLiveData<FlowState>()
    val viewState: LiveData<FlowState> = _viewState

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. The returned
     * Job lets callers wait for or cancel one fetch. postValue is used because the state is set
     * from inside a coroutine.
     */
    fun retrieveScreen(): Job = viewModelScope.launch {
        _viewState.postValue(FlowState.IdleState)
        val operationResult = repository.retrieveScreen()
        when (operationResult) {
            is OperationResult.Success -> _viewState.postValue(FlowState.ScreenInfoState(operationResult.data))
            is OperationResult.Error -> _viewState.postValue(FlowState.ErrorState(operationResult.exception))
        }
    }

}
