/*
 * Polls a repository for a sweeping-accounts status and turns the responses into screen state and
 * one-shot effects. State lives in a StateFlow and is mirrored into SavedStateHandle so it can be
 * restored, while effects go through a SharedFlow. Start and retry run a first request that resets
 * the attempt counter and shows loading. While responses carry a retry time, follow-up requests
 * are scheduled after that delay. A non-empty redirect ends polling with a redirect effect, and
 * any thrown error switches to an error screen.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.checkstatus.CheckStatusSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.exception.InvalidCheckStatusException
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.mapper.CheckStatusMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.model.ImageAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.model.SweepingAccountsCheckStatusAttrs
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SweepingAccountsCheckStatusViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SweepingAccountsData,
    private val mapper: CheckStatusMapper
) : ViewModel() {

    private val uiState: MutableStateFlow<SweepingAccountsCheckStatusUiState>
    private val uiEffect: MutableSharedFlow<CheckStatusUiEffect>
    private val initialUiState: SweepingAccountsCheckStatusUiState
    /**
     * Sent to the repository as a string and reset to 0 on each start or retry. It is incremented
     * after every non-redirect response, so the first request sends "0" and the first follow-up
     * sends "1".
     */
    private var attempt = 0

    init {
        // Resumes on the last state saved by updateUiState when one exists; loading is the state
        // only when nothing has been saved.
        initialUiState = getUiStateSaved() ?: SweepingAccountsCheckStatusUiState.ShowLoadingUiState
        uiState = MutableStateFlow(initialUiState)
        // No replay and no buffer, so an effect emitted while nothing is collecting is dropped.
        uiEffect = MutableSharedFlow()
    }

    //region uiState
    fun uiStates(): StateFlow<SweepingAccountsCheckStatusUiState> = uiState.asStateFlow()

    private fun updateUiState(newUiState: SweepingAccountsCheckStatusUiState) {
        // Kept in the handle as well as the flow so init can restore it, which requires the state
        // classes to be types a SavedStateHandle can store.
        savedStateHandle.set(UI_STATE_KEY, newUiState)
        uiState.update {
            newUiState
        }
    }

    private fun getUiStateSaved(): SweepingAccountsCheckStatusUiState? {
        return savedStateHandle.get<SweepingAccountsCheckStatusUiState>(UI_STATE_KEY)
    }
    //endregion

    //region uiEvent
    fun processUiEvent(uiEvent: CheckStatusUiEvent) {
        when (uiEvent) {
            is CheckStatusUiEvent.StartUiEvent -> {
                getFirstCheckStatus()
            }
            is CheckStatusUiEvent.RetryUiEvent -> getFirstCheckStatus()
            CheckStatusUiEvent.BackUiEvent -> handlerOnBackUiEvent()
        }
    }

    private fun handlerOnBackUiEvent() {
        // Back does nothing while loading or animating; only the error screen emits BackUiEffect.
        when(uiState.value){
            is SweepingAccountsCheckStatusUiState.ShowAnimationUiState,
            SweepingAccountsCheckStatusUiState.ShowLoadingUiState -> {}
            is SweepingAccountsCheckStatusUiState.ShowErrorUiState -> {
                emitUiEffect(CheckStatusUiEffect.BackUiEffect)
            }
        }
    }

    //endregion

    //region uiEffect
    fun uiEffect(): SharedFlow<CheckStatusUiEffect> = uiEffect.asSharedFlow()

    private fun emitUiEffect(newUiEffect: CheckStatusUiEffect) {
        // Launched in viewModelScope because emit suspends, and the effect is lost if the scope is
        // cancelled first.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }
    //endregion

    private fun getFirstCheckStatus() {
        viewModelScope.launch {
            runCatching {
                // Reset inside runCatching so a retry after an error counts from 0 again.
                attempt = 0
                updateUiState(SweepingAccountsCheckStatusUiState.ShowLoadingUiState)
                repository.getCheckStatus(attempt.toString())
            }.onSuccess { result: BaseResponseApiModel<CheckStatusSweepingAccountsApiModel?> ->
                if (!result.redirect.isNullOrEmpty()) {
                    result.redirect?.also {
                        redirectStatus(it)
                    }
                } else {
                    attempt++
                    if (result.model != null) {
                        val data = result.model
                            ?: throw InvalidCheckStatusException()
                        // Missing texts become empty strings, while a missing track or image stays
                        // null.
                        val attrs = SweepingAccountsCheckStatusAttrs(
                            viewTrack = data.viewTrack?.let {
                                mapper.trackMapper.toTrack(it)
                            },
                            title = data.title.orEmpty(),
                            subtitle = data.subtitle.orEmpty(),
                            paymentId = data.paymentId.orEmpty(),
                            mainImage = data.mainImage?.let { ImageAttrs(it.isAnimation, it.id) }
                        )
                        updateUiState(SweepingAccountsCheckStatusUiState.ShowAnimationUiState(attrs))
                    }
                    // Only a retryTime schedules another request; without one, the screen stays on
                    // the last state.
                    result.model?.retryTime?.apply {
                        getCheckStatus(this)
                    }
                }
            }.onFailure { error ->
                manageError(error)
            }
        }
    }

    private fun getCheckStatus(retryTime: Int) {
        viewModelScope.launch {
            // delay takes milliseconds, so a retryTime of 2000 waits two seconds before the next
            // request.
            delay(retryTime.toLong())
            runCatching {
                repository.getCheckStatus(attempt.toString())
            }.onSuccess {
                if (!it.redirect.isNullOrEmpty()) {
                    it.redirect?.also {
                        redirectStatus(it)
                    }
                } else {
                    // Follow-up responses change only the counter, not the UI state, so the first
                    // response's animation stays until a redirect or an error.
                    attempt++
                    it.model?.retryTime?.also {
                        // Cancelling this coroutine does not stop the next one, because
                        // getCheckStatus launches it separately in viewModelScope.
                        this@launch.cancel()
                        getCheckStatus(it.toInt())
                    }
                }
            }.onFailure { error ->
                manageError(error)
            }
        }
    }

    /**
     * Any failure, on the first request or on a follow-up, shows an error with the throwable and
     * the fixed check-status code, and no further request is scheduled.
     */
    private fun manageError(error: Throwable) {
        updateUiState(
            SweepingAccountsCheckStatusUiState.ShowErrorUiState(
                error,
                ApiErrorNumber.SWEEPING_ACCOUNTS_CHECK_STATUS_ERROR_CODE.value
            )
        )
    }

    private fun redirectStatus(redirectUrl: String) {
        emitUiEffect(CheckStatusUiEffect.RedirectUiEffect(redirectUrl))
    }

    companion object {
        /**
         * Key under which updateUiState stores the state and getUiStateSaved reads it.
         */
        private const val UI_STATE_KEY = "uiStateKey"
    }
}
