/*
 * Picks one of two presenters when the view model is created, based on whether the user is logged
 * in. It sends that presenter to the screen as a one-shot action and marks the state as loading.
 * The state flow holds the latest WalletConnectViewState. The channel carries actions, and each
 * action reaches a single collector once.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WalletConnectViewModel(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableStateFlow(WalletConnectViewState())
    val viewState: StateFlow<WalletConnectViewState>
        get() = _viewState

    /**
     * Buffered so the send made during init can finish before any collector subscribes.
     * receiveAsFlow hands each element to just one collector.
     */
    private val _viewAction = Channel<GoogleLibPresenter>(Channel.BUFFERED)
    val viewAction: Flow<GoogleLibPresenter> = _viewAction.receiveAsFlow()

    init {
        initialize()
    }

    private fun initialize() {
        if (AuthenticationFacade.isUserLogged()) {
            startAgreementVinculationFlow()
        } else {
            startLoginFlow()
        }
    }

    fun startAgreementVinculationFlow() {
        viewModelScope.launch(coroutineDispatcher) {
            // Replaces the whole state instead of copying it, and sets loading before the action
            // is sent.
            _viewState.value = WalletConnectViewState(isLoading = true)
            _viewAction.send(GoogleLibPresenterDefault.INSTANCE)
        }
    }

    fun startLoginFlow() {
        viewModelScope.launch(coroutineDispatcher) {
            _viewState.value = WalletConnectViewState(isLoading = true)
            _viewAction.send(GoogleLibPresenterAlternate.INSTANCE)
        }
    }
}
