/*
 * Turns UI events for a sweeping accounts container screen into a current screen state, published
 * as a StateFlow, and one-off effects, published as a SharedFlow. Deep link paths pick which
 * screen state to show, store their query params through the repository's local data source and
 * push that state onto a back stack, while back events pop the stack and re-show what lies
 * beneath. The current state and the stack are both written to SavedStateHandle, so a recreated
 * ViewModel resumes where it was. Several calls cast the repository and its data sources to their
 * concrete Impl classes, so any other SweepingAccountsData implementation would throw a
 * ClassCastException there.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeepLinkParams
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsRepositoryImpl
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.local.SweepingAccountsLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.SweepingAccountsRemoteDataSourceImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SweepingAccountsContainerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SweepingAccountsData
) : ViewModel() {

    private val uiState: MutableStateFlow<SweepingAccountsContainerUiState>

    private val uiEffect: MutableSharedFlow<ContainerUiEffect>

    /**
     * Restores the last published state after recreation; on a first launch nothing is saved yet,
     * so the screen starts in loading.
     */
    private val initialUiState: SweepingAccountsContainerUiState  = savedStateHandle[UI_STATE_KEY] ?: SweepingAccountsContainerUiState.ShowLoadingUiState

    /**
     * Back stack of visited screen states, where the last element is the screen currently on top.
     */
    private var uiStateStack: ArrayDeque<SweepingAccountsContainerUiState>

    /**
     * Stack saved by addUiStateStack; empty when nothing has been saved yet.
     */
    private val uiStateStackList: List<SweepingAccountsContainerUiState> = savedStateHandle.get<ArrayList<SweepingAccountsContainerUiState>>(UI_STATE_STACK_KEY) ?: emptyList()

    init {
        uiState = MutableStateFlow(initialUiState)
        uiEffect = MutableSharedFlow()
        uiStateStack = ArrayDeque(uiStateStackList)
    }

    companion object {
        private const val UI_STATE_KEY = "uiStateKey"
        private const val UI_STATE_STACK_KEY = "uiStateStackKey"
    }

    /**
     * Compares states with equals: if the new state is already on top nothing changes; otherwise
     * an earlier equal entry is removed and the state appended. For example, [Calculator, Review]
     * plus Calculator gives [Review, Calculator], so revisiting moves a screen up instead of
     * duplicating it.
     */
    private fun addUiStateStack(newUiState: SweepingAccountsContainerUiState) {
        if (uiStateStack.lastOrNull() != newUiState) {
            if (uiStateStack.contains(newUiState)) {
                uiStateStack.remove(newUiState)
            }
            uiStateStack.addLast(newUiState)
        }
        // Saved on every call, even when the stack did not change, copied into an ArrayList so it
        // can be stored in the bundle.
        savedStateHandle[UI_STATE_STACK_KEY] = ArrayList(uiStateStack)
    }

    /**
     * Writes the state to the handle before publishing it, so a saved state is never older than
     * the one observers saw.
     */
    private fun updateUiState(newUiState: SweepingAccountsContainerUiState) {
        viewModelScope.launch {
            savedStateHandle[UI_STATE_KEY] = newUiState
            uiState.update { newUiState }
        }
    }

    private fun clearAllPreference() {
        viewModelScope.launch { (repository as SweepingAccountsRepositoryImpl).clear() }
    }

    /**
     * The flow has no replay or buffer, so an effect emitted while nobody collects is dropped
     * rather than queued.
     */
    private fun emitUiEffect(newUiEffect: ContainerUiEffect) {
        viewModelScope.launch { uiEffect.emit(newUiEffect) }
    }

    /**
     * Asks the remote source where to go. A null redirect gives EmptyUiEffect, a path under
     * /sweeping_accounts/ such as /sweeping_accounts/calculator navigates inside the flow, and
     * anything else becomes an outside redirect. A failed call shows the error state with the
     * router error code.
     */
    private fun getRouter(queryParams: Map<String, String>){
        viewModelScope.launch {
            runCatching {
                ((repository as SweepingAccountsRepositoryImpl).remoteDataSource as SweepingAccountsRemoteDataSourceImpl).getRouter(queryParams)
            }.onSuccess {
                val redirect = it.redirect
                when {
                    redirect == null -> {
                        emitUiEffect(ContainerUiEffect.EmptyUiEffect)
                    }
                    redirect.startsWith("/sweeping_accounts/") -> {
                        emitUiEffect(ContainerUiEffect.NavigateToDeeplinkUiEffect(redirect))
                    }
                    else -> {
                        emitUiEffect(ContainerUiEffect.RedirectUiEffect(redirect))
                    }
                }
            }.onFailure {
                updateUiState(
                    SweepingAccountsContainerUiState.ShowErrorUiState(
                        it,
                        ApiErrorNumber.SWEEPING_ACCOUNTS_ROUTER_ERROR_CODE.value
                    )
                )
            }
        }
    }

    private fun goToDeeplinkFragment(uiEvent: SweepingAccountsUiEvent.GoToDeeplinkFragmentUiEvent){
        emitUiEffect(ContainerUiEffect.NavigateToDeeplinkUiEffect(uiEvent.deeplink))
    }

    /**
     * Each known path stores its query params, pushes a forward-moving state and publishes it; the
     * router path instead fetches a destination, and unknown paths only emit EmptyUiEffect.
     */
    private fun handlerDeeplink(deeplinkParams: DeepLinkParams) {
        when (deeplinkParams.path) {
            "/sweeping_accounts/feedback" -> {
                // Feedback starts a fresh stack, so a back press from it pops the only entry and
                // ends with EmptyUiEffect.
                uiStateStack.clear()
                saveQueryParams(deeplinkParams.queryParamsMap)
                val newUiState = SweepingAccountsContainerUiState.ShowFeedbackUiState(forward = true)
                addUiStateStack(newUiState)
                updateUiState(newUiState)
            }
            "/sweeping_accounts/review_and_confirm" -> {
                // Review and confirm is the only path that stores its params through the editable
                // variant.
                saveQueryParamsEditable(deeplinkParams.queryParamsMap)
                val newUiState = SweepingAccountsContainerUiState.ShowReviewAndConfirmUiState(forward = true)
                addUiStateStack(newUiState)
                updateUiState(newUiState)
            }
            "/sweeping_accounts/check_status" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                val newUiState = SweepingAccountsContainerUiState.ShowCheckStatusUiState(forward = true)
                addUiStateStack(newUiState)
                updateUiState(newUiState)
            }
            "/sweeping_accounts/amount_screen" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                val newUiState = SweepingAccountsContainerUiState.ShowCalculatorV2UiState(forward = true)
                addUiStateStack(newUiState)
                updateUiState(newUiState)
            }
            "/sweeping_accounts/calculator" -> {
                saveQueryParams(deeplinkParams.queryParamsMap)
                val newUiState = SweepingAccountsContainerUiState.ShowCalculatorUiState(forward = true)
                addUiStateStack(newUiState)
                updateUiState(newUiState)
            }
            "/sweeping_accounts/router" -> {
                // Clears stored data before asking for a route; neither the state nor the stack
                // changes here.
                clearAllPreference()
                getRouter(deeplinkParams.queryParamsMap)
            }
            else -> emitUiEffect(ContainerUiEffect.EmptyUiEffect)
        }
    }

    /**
     * Pops the current screen and re-shows the one beneath, flagging it forward = false on the
     * stored instance. Example: [Calculator, Review] becomes [Calculator] and Calculator is shown
     * with forward false. Error and loading states carry no flag. An empty stack emits
     * EmptyUiEffect.
     */
    private fun handlerOnBack() {
        uiStateStack.removeLastOrNull()
        val lastState = uiStateStack.lastOrNull()
        if (lastState != null) {
            when (lastState) {
                is SweepingAccountsContainerUiState.ShowCalculatorUiState -> lastState.forward = false
                is SweepingAccountsContainerUiState.ShowCalculatorV2UiState -> lastState.forward = false
                is SweepingAccountsContainerUiState.ShowFeedbackUiState -> lastState.forward = false
                is SweepingAccountsContainerUiState.ShowReviewAndConfirmUiState -> lastState.forward = false
                is SweepingAccountsContainerUiState.ShowCheckStatusUiState -> lastState.forward = false
                is SweepingAccountsContainerUiState.ShowErrorUiState,
                SweepingAccountsContainerUiState.ShowLoadingUiState -> Unit
            }
            updateUiState(lastState)
        } else {
            emitUiEffect(ContainerUiEffect.EmptyUiEffect)
        }
    }

    /**
     * Drops the top stack entry without publishing a new state; the emitted effect decides where
     * navigation goes next.
     */
    private fun handlerRedirect(uiEvent: SweepingAccountsUiEvent.RedirectFragmentUiEvent) {
        val uiEffect = when {
            uiEvent.deeplink.startsWith("/sweeping_accounts/") -> {
                ContainerUiEffect.NavigateToDeeplinkUiEffect(uiEvent.deeplink)
            }
            else -> {
                ContainerUiEffect.RedirectUiEffect(uiEvent.deeplink)
            }
        }
        uiStateStack.removeLastOrNull()
        emitUiEffect(uiEffect)
    }

    /**
     * Shows loading first, so the error screen is replaced while the deep link is handled again.
     */
    private fun retryGoToDeeplink(uiEvent: SweepingAccountsUiEvent.RetryGoToDeeplinkUiEvent) {
        updateUiState(SweepingAccountsContainerUiState.ShowLoadingUiState)
        handlerDeeplink(uiEvent.deeplinkParams)
    }

    private fun saveQueryParams(queryParams: Map<String, String>) {
        viewModelScope.launch {
            ((repository as SweepingAccountsRepositoryImpl).localDataSource as SweepingAccountsLocalDataSourceImpl).saveQueryParams(queryParams)
        }
    }

    private fun saveQueryParamsEditable(queryParams: Map<String, String>) {
        viewModelScope.launch {
            ((repository as SweepingAccountsRepositoryImpl).localDataSource as SweepingAccountsLocalDataSourceImpl).saveQueryParamsEditable(queryParams)
        }
    }

    //region Public interface
    fun uiEffect(): SharedFlow<ContainerUiEffect> {
        return uiEffect.asSharedFlow()
    }

    fun uiStates(): StateFlow<SweepingAccountsContainerUiState> {
        return uiState.asStateFlow()
    }

    /**
     * Single entry point for the view; any event type not matched here is treated as a back press.
     */
    fun processUiEvent(uiEvent: SweepingAccountsUiEvent) {
        when (uiEvent) {
            is SweepingAccountsUiEvent.GoToDeeplinkUiEvent -> handlerDeeplink(uiEvent.deeplinkParams)
            is SweepingAccountsUiEvent.RedirectFragmentUiEvent -> handlerRedirect(uiEvent)
            is SweepingAccountsUiEvent.NavigateDeeplinkFailedUiEvent, is SweepingAccountsUiEvent.RedirectDeeplinkFailedUiEvent -> {
                // Both failure events carry an error and a deeplink; whichever cast matches builds
                // the navigation error effect.
                val newUiEffect = (uiEvent as? SweepingAccountsUiEvent.RedirectDeeplinkFailedUiEvent)?.let {
                    ContainerUiEffect.DisplayNavigationErrorUiEffect(it.error, it.deeplink)
                } ?: (uiEvent as? SweepingAccountsUiEvent.NavigateDeeplinkFailedUiEvent)?.let {
                    ContainerUiEffect.DisplayNavigationErrorUiEffect(it.error, it.deeplink)
                }
                newUiEffect?.let(::emitUiEffect)
            }
            is SweepingAccountsUiEvent.RetryGoToDeeplinkUiEvent -> retryGoToDeeplink(uiEvent)
            is SweepingAccountsUiEvent.RecreatedViewUiEvent -> saveQueryParams(uiEvent.deeplinkParams.queryParamsMap)
            is SweepingAccountsUiEvent.GoToDeeplinkFragmentUiEvent -> goToDeeplinkFragment(uiEvent)
            else -> handlerOnBack()
        }
    }

}
