/*
 * Drives the cap check screen by turning fragment events into a persisted UI state stream and a
 * one-shot effect stream. Fetching the cap check sets a loading state, then maps the repository
 * response into either a redirect effect or a content state, with failures becoming an error
 * state. Pressing a button either deletes the recurrence through the repository or navigates to a
 * deeplink, but only while content is shown and the network is available. Every state change is
 * written to the SavedStateHandle first, so a recreated view model resumes from the last state
 * instead of loading again.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.capcheck.CapCheckApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEffect.ButtonDisabledUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEffect.HideLoadingUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEffect.NavigateBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEffect.ShowLoadingUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEvent.BackUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEvent.CloseUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEvent.PressButtonUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEvent.RetryUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiState.ShowCapCheckUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.mapper.CapCheckMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.model.CapCheckAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DomiCapCheckViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: CapCheckMapper
) : ViewModel() {

    /**
     * Restores the state saved under "uiStateKey" by updateUiState, so after recreation the screen
     * shows that state; with nothing saved it starts in loading.
     */
    private val initialUiState =
        getUiStateSaved() ?: ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * With no replay or buffer, an effect emitted while nobody collects is dropped, and emit
     * suspends until current collectors have received it.
     */
    private val uiEffect = MutableSharedFlow<DomiCapCheckUiEffect>()

    private fun deleteRecurrence(singleScheduleDeleteParams: Map<String, String>) {
        viewModelScope.launch {
            runCatching {
                // Failures of the delete call land in onFailure, which hides loading and switches
                // to the error state.
                emitUiEffect(ShowLoadingUiEffect)
                repository.deleteRecurrenceWithParams(singleScheduleDeleteParams)
            }.onSuccess { baseResponse ->
                emitUiEffect(HideLoadingUiEffect)
                // A redirect is followed only when it is not empty. Otherwise a successful delete
                // hides the loading and does not navigate.
                baseResponse.redirect?.takeIf { !it.isNullOrEmpty() }?.let { deeplink ->
                    emitUiEffect(
                        NavigateToDeeplinkUiEffect(
                            DeeplinkAttrs(deeplink)
                        )
                    )
                }
            }.onFailure { error ->
                emitUiEffect(HideLoadingUiEffect)
                // The delete error code tells this failure apart from a cap check fetch failure,
                // which uses the cap check error code.
                updateUiState(
                    ShowErrorUiState(
                        error,
                        ApiErrorNumber.DOMI_DELETE_RECURRENCE_ERROR_CODE.value
                    )
                )
            }
        }
    }

    private fun doButtonAction(uiEvent: PressButtonUiEvent) {
        // Button presses are ignored while loading or showing an error, so a second tap during a
        // delete does nothing.
        if (uiState.value !is ShowCapCheckUiState) return

        @Suppress("WhenWithOnlyElse")
        when (uiEvent.type) {
            ComplexButtonType.ACTION -> {
                // An ACTION button without delete params does nothing.
                uiEvent.singleScheduleDeleteParams?.run {
                    deleteRecurrence(this)
                }
            }

            ComplexButtonType.NAVIGATION -> emitUiEffect(
                NavigateToDeeplinkUiEffect(DeeplinkAttrs(uiEvent.path))
            )

            else -> Unit
        }
    }

    /**
     * Each effect is emitted in its own coroutine, so callers never suspend even when the
     * collector is slow.
     */
    private fun emitUiEffect(newUiEffect: DomiCapCheckUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getCapCheck() {
        viewModelScope.launch {
            runCatching {
                // Loading is set before the request, and any exception from the repository or from
                // mapping the response ends in the error state.
                updateUiState(ShowLoadingUiState)
                repository.getCapCheck()
                    .run {
                        handlerCapCheckResponse(this)
                    }
            }.onSuccess { response ->
                when (response) {
                    is RedirectUiEffect -> emitUiEffect(response)
                    is ShowCapCheckUiState -> updateUiState(response)
                    else -> Unit
                }
            }.onFailure { error ->
                updateUiState(
                    ShowErrorUiState(
                        error,
                        ApiErrorNumber.DOMI_CAP_CHECK_ERROR_CODE.value
                    )
                )
            }
        }
    }

    private fun getUiStateSaved(): DomiCapCheckUiState? {
        return savedStateHandle["uiStateKey"]
    }

    /**
     * Offline taps only emit the disabled effect; no request is made and the state is unchanged.
     */
    private fun handleButtonAction(uiEvent: PressButtonUiEvent) {
        when (uiEvent.isNetworkAvailable) {
            false -> emitUiEffect(ButtonDisabledUiEffect)
            true -> doButtonAction(uiEvent)
        }
    }

    /**
     * Hiding the screen resets it to loading, so showing it again fetches fresh data rather than
     * reusing old content.
     */
    private fun handleVisibilityChanged(uiEvent: VisibilityChangedUiEvent) {
        when (uiEvent.isHidden) {
            true -> updateUiState(ShowLoadingUiState)
            false -> getCapCheck()
        }
    }

    // Either a redirect effect or the cap check state to show.
    private fun handlerCapCheckResponse(
        capCheckBaseResponse: BaseResponseApiModel<CapCheckApiModel>
    ): Any {
        // A non-empty redirect takes precedence over the model. Any missing model field or
        // text is passed on as null, and missing buttons give a null list.
        return capCheckBaseResponse.redirect?.takeIf { !it.isNullOrEmpty() }?.let {
            // For example, a redirect of "" or null falls through to the content state, while a
            // non-empty one is returned as the redirect effect.
            RedirectUiEffect(it)
        } ?: run {

            ShowCapCheckUiState(
                CapCheckAttrs(
                    capCheckBaseResponse.model?.viewTrack?.let {
                        // A missing view track gives a null track without calling the mapper.
                        mapper.trackMapper.toTrack(it)
                    },
                    capCheckBaseResponse.model?.asset,
                    capCheckBaseResponse.texts?.get("recurrence_mlm_cap_check_title"),
                    capCheckBaseResponse.texts?.get(
                        "recurrence_mlm_cap_check_subtitle"
                    ),
                    capCheckBaseResponse.model?.singleScheduleDeleteParams,
                    capCheckBaseResponse.model?.buttons
                        ?.map { mapper.buttonMapper.toComplexButtonAttrs(it) }
                )
            )
        }
    }

    /**
     * Saving before updating the flow keeps the handle and the flow in step; the state must be a
     * type SavedStateHandle can store.
     */
    private fun updateUiState(newUiState: DomiCapCheckUiState) {
        savedStateHandle["uiStateKey"] = newUiState
        uiState.update { newUiState }
    }

    /**
     * Observe by Fragment
     *
     */

    fun uiEffect(): SharedFlow<DomiCapCheckUiEffect> = uiEffect.asSharedFlow()

    /**
     * Being a StateFlow, new collectors get the current state at once and repeated equal states
     * are not re-delivered.
     */
    fun uiStates(): StateFlow<DomiCapCheckUiState> = uiState.asStateFlow()

    /**
     * Entry method for processing Fragment interactions
     *
     */

    fun processUiEvent(uiEvent: DomiCapCheckUiEvent) {
        @Suppress("WhenWithOnlyElse")
        when (uiEvent) {
            // Close and back both re-fetch the cap check rather than leaving the screen.
            CloseUiEvent, BackUiEvent -> getCapCheck()
            is VisibilityChangedUiEvent -> handleVisibilityChanged(uiEvent)
            is PressButtonUiEvent -> handleButtonAction(uiEvent)
            // Retry emits the navigate back effect and does not re-fetch.
            RetryUiEvent -> emitUiEffect(NavigateBackUiEffect)
        }
    }
}
