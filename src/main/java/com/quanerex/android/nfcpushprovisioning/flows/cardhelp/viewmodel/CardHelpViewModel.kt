/*
 * Loads the card help screen for the UI. getView first posts IdleState, then fetches the screen
 * from the repository on a coroutine and hands the response and the shared state holder to
 * base-class helpers that publish the outcome.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.repository.CardHelpRepository
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.repository.CardHelpRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardHelpViewModel(
    private val repository: CardHelpRepository
) : BaseViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewStateCardHelpDTO: LiveData<ViewState> = _viewState

    fun getView() {
        _viewState.postValue(ViewState.IdleState)
        // Failures inside the coroutine go to a handler built with the same state holder, so
        // errors reach the one LiveData that observers watch.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(_viewState)) {
            val response = (repository as CardHelpRepositoryImpl).getCardHelpScreen()
            manageResponseStatus(response, _viewState)
        }
    }

}
