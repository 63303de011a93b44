/*
 * Gives view models shared helpers that post ViewState values to a LiveData they pass in, covering
 * navigation, repository results and uncaught coroutine exceptions.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class BaseViewModel : ViewModel() {

    fun navigate(deepLink: String, viewState: MutableLiveData<ViewState<*>>) {
        viewState.postValue(ViewState.NavigateState(deepLink))
    }

    private fun manageErrorStatus(
        exception: Throwable,
        viewState: MutableLiveData<ViewState<*>>
    ) {
        viewState.postValue(ViewState.ErrorState2(exception))
    }

    /**
     * A Success2 result posts its data as SuccessResponse, and an Error posts its exception as
     * ErrorState2.
     */
    fun <T : Any> manageResponseStatus(
        result: CardDataResult<T>,
        viewState: MutableLiveData<ViewState<*>>
    ) {
        when (result) {
            is CardDataResult.Success2 -> viewState.postValue(ViewState.SuccessResponse(result.data))
            is CardDataResult.Error -> manageErrorStatus(result.exception, viewState)
        }
    }

    /**
     * Uses postValue, so the error state can be set from whichever thread the handler runs on.
     */
    fun coroutineExceptionHandler(viewState: MutableLiveData<ViewState<*>>): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            viewState.postValue(ViewState.ErrorState2(exception))
        }
}
