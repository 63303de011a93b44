/*
 * Exposes one LiveData of ViewState and a getView call that posts idle and then launches a
 * main-dispatcher coroutine under the shared exception handler from BaseViewModel.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmptyViewModel (private val emptyRepository: CoreContract) : BaseViewModel() {

    private val _viewState = MutableLiveData<ViewState<*>>()
    val viewStateIntermediateDTO: LiveData<ViewState<*>> = _viewState

    fun getView() {
        _viewState.postValue(ViewState.IdleState)
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(_viewState)) {
            // Always fails; the exception handler posts the error state
            throw NullPointerException()
        }
    }
}
