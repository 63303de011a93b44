/*
 * Loads the error screen for a wallet and reports progress through one ViewState LiveData. getView
 * posts IdleState first, then fetches on the main dispatcher and passes the response to
 * manageResponseStatus, which updates that same LiveData. Exceptions thrown in the coroutine go to
 * the handler built on it.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.repository.CardCreationErrorRepository
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardCreationErrorViewModel(
    private val repository: CardCreationErrorRepository
) : BaseViewModel() {
    private val _viewState = MutableLiveData<ViewState>()

    /**
     * Observers get a read-only view, so only this class can post states.
     */
    val viewStateCardCreationErrorDTO: LiveData<ViewState> get() = _viewState

    fun getView(wallet: String) {
        _viewState.postValue(ViewState.IdleState)
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(_viewState)
        ) {
            val response = repository.getErrorScreen(wallet = wallet)
            manageResponseStatus(response, _viewState)
        }
    }
}
