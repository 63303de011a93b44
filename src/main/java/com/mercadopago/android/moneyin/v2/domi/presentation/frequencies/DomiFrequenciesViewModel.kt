/*
 * Drives a screen where the user picks a frequency, loading the options from the repository and
 * turning each response into either a redirect effect or a frequencies state. UI events trigger
 * reloads, deeplink navigation or back handling, and most navigation reads the current state to
 * find its target. Every state change is also written to the SavedStateHandle, so a recreated
 * instance resumes from the last state instead of loading. Lasting screen states are exposed
 * through a StateFlow, while one-off effects go through a SharedFlow.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.frequencies.FrequenciesApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.exception.InvalidFrequenciesException
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.mapper.FrequenciesMappers
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.model.FrequenciesAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.model.FrequencyAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DomiFrequenciesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: FrequenciesMappers
) : ViewModel() {

    /**
     * Restores the last saved state after process or configuration recreation, and starts in
     * loading only when nothing was saved.
     */
    private val initialUiState: DomiFrequenciesUiState = getUiStateSaved() ?: DomiFrequenciesUiState.ShowLoadingUiState
    private val uiState: MutableStateFlow<DomiFrequenciesUiState> = MutableStateFlow(initialUiState)
    /**
     * Has no replay, so an effect emitted while no collector is subscribed is dropped rather than
     * delivered later.
     */
    private val uiEffect: MutableSharedFlow<FrequenciesUiEffect> = MutableSharedFlow()

    fun uiEffect(): SharedFlow<FrequenciesUiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<DomiFrequenciesUiState> = uiState.asStateFlow()

    private fun getUiStateSaved() = savedStateHandle.get<DomiFrequenciesUiState>(UI_STATE_KEY)

    /**
     * Retry and Help both just reload the frequencies. Going hidden resets to loading, so becoming
     * visible again always shows a fresh fetch.
     */
    fun processUiEvent(uiEvent: FrequenciesUiEvent) {
        when (uiEvent) {
            is FrequenciesUiEvent.RetryUiEvent, is FrequenciesUiEvent.HelpUiEvent -> getFrequencySelector()
            is FrequenciesUiEvent.VisibilityChangedUiEvent -> if (uiEvent.isHidden) {
                updateUiState(DomiFrequenciesUiState.ShowLoadingUiState)
            } else {
                getFrequencySelector()
            }
            is FrequenciesUiEvent.SelectFrequencyUiEvent -> if (uiEvent.isNetworkAvailable) {
                selectedFrequency(uiEvent.position)
            } else {
                // When offline, a selection dismisses the screen instead of trying to navigate.
                emitUiEffect(FrequenciesUiEffect.DismissUiEffect)
            }
            is FrequenciesUiEvent.ConfirmUiEvent -> goToHelpDeepLink()
            is FrequenciesUiEvent.BackUiEvent -> goToBack()
        }
    }

    private fun emitUiEffect(newUiEffect: FrequenciesUiEffect) = viewModelScope.launch {
        uiEffect.emit(newUiEffect)
    }

    /**
     * Loading is set before the request, so a retry replaces any error with the spinner.
     * runCatching turns both repository failures and the InvalidFrequenciesException thrown while
     * mapping into an error state carrying the frequencies error code.
     */
    private fun getFrequencySelector() = viewModelScope.launch {
        runCatching {
            updateUiState(DomiFrequenciesUiState.ShowLoadingUiState)
            repository.getFrequencies().run {
                handlerFrequenciesResponse(this)
            }
        }.onSuccess {
            // The mapped result is either a redirect effect or a frequencies state, and each is
            // routed to its own channel.
            when (it) {
                is FrequenciesUiEffect.RedirectUiEffect -> emitUiEffect(it)
                is DomiFrequenciesUiState.ShowFrequencyUiState -> updateUiState(it)
            }
        }.exceptionOrNull()?.let {
            updateUiState(DomiFrequenciesUiState.ShowErrorUiState(it, ApiErrorNumber.DOMI_FREQUENCIES_ERROR_CODE.value))
        }
    }

    /**
     * Returns a redirect effect only when the redirect is present and it is not empty. Otherwise
     * it builds the frequencies state. A missing or empty frequency list throws
     * InvalidFrequenciesException. Missing texts become empty strings. For back and help, only the
     * first action with a matching id is used.
     */
    private fun handlerFrequenciesResponse(frequenciesBaseResponse: BaseResponseApiModel<FrequenciesApiModel>) =
        frequenciesBaseResponse.redirect?.let {
            // A redirect of "" yields null here, so the elvis below builds the frequencies state
            // as if no redirect had been sent.
            if (!it.isNullOrEmpty()) {
                FrequenciesUiEffect.RedirectUiEffect(it)
            } else {
                null
            }
        } ?: DomiFrequenciesUiState.ShowFrequencyUiState(
            FrequenciesAttrs(
                track = frequenciesBaseResponse.model?.viewTrack?.let { mapper.trackMapper.toTrack(it) },
                title = frequenciesBaseResponse.texts?.get(RECURRENCE_MLM_FREQUENCIES_TITLE).orEmpty(),
                titleContentDescription = frequenciesBaseResponse.texts?.get(RECURRENCE_MLM_FREQUENCIES_TITLE_CONTENT_DESCRIPTION).orEmpty(),
                frequencies = frequenciesBaseResponse.model?.frequencies?.let { frequencies ->
                    frequencies.takeIf { it.isNotEmpty() }?.map {
                        // An item with no deeplink is kept in the list but does nothing when
                        // selected.
                        FrequencyAttrs(
                            name = it.name.orEmpty(),
                            deeplink = it.deeplink?.let { with(mapper.deeplinkMapper) { it.toDeeplinkAttrs() } },
                            contentDescription = it.contentDescription.orEmpty()
                        )
                    }
                } ?: throw InvalidFrequenciesException(),
                backAction = frequenciesBaseResponse.actions?.firstOrNull { it.id == ActionId.BACK }?.let { mapper.actionMapper.toActionAttrs(it) },
                helpAction = frequenciesBaseResponse.actions?.firstOrNull { it.id == ActionId.HELP }?.let { mapper.actionMapper.toActionAttrs(it) },
            )
        )

    /**
     * Acts only while frequencies are shown; in loading or error states a tap is ignored. The
     * position is used as a direct index, so it must fall within the shown list.
     */
    private fun selectedFrequency(position: Int) {
        uiState.value.takeIf { it is DomiFrequenciesUiState.ShowFrequencyUiState }?.let { it as DomiFrequenciesUiState.ShowFrequencyUiState }
            ?.let { domiFrequenciesUiState ->
                domiFrequenciesUiState.frequenciesAttrs.frequencies[position].deeplink?.let {
                    emitUiEffect(
                        FrequenciesUiEffect.NavigateToDeepLinkUiEffect(it)
                    )
                }
            }
    }

    /**
     * Confirm opens the help action's deeplink, and emits nothing unless frequencies are shown and
     * that action carries a deeplink.
     */
    private fun goToHelpDeepLink() {
        uiState.value.takeIf { it is DomiFrequenciesUiState.ShowFrequencyUiState }?.let { it as DomiFrequenciesUiState.ShowFrequencyUiState }
            ?.let { domiFrequenciesUiState ->
                domiFrequenciesUiState.frequenciesAttrs.helpAction?.let { actionAttrs ->
                    actionAttrs.deeplink?.let { deeplinkAttrs ->
                        emitUiEffect(FrequenciesUiEffect.NavigateToDeepLinkUiEffect(deeplinkAttrs))
                    }
                }
            }
    }

    private fun goToBack() {
        // The back effect is always emitted; the track is only known once frequencies are shown
        emitUiEffect(
            FrequenciesUiEffect.OnBackUiEffect(
                uiState.value.takeIf { it is DomiFrequenciesUiState.ShowFrequencyUiState }?.let { it as DomiFrequenciesUiState.ShowFrequencyUiState }
                    ?.frequenciesAttrs?.backAction?.deeplink?.track
            )
        )
    }

    /**
     * Writes the handle before the flow so the saved copy is never behind what collectors see. The
     * state must be a type the handle can store in a Bundle.
     */
    private fun updateUiState(newUiState: DomiFrequenciesUiState) {
        savedStateHandle[UI_STATE_KEY] = newUiState
        uiState.update { newUiState }
    }

    companion object {
        /**
         * Shared by the restore in getUiStateSaved and the write in updateUiState.
         */
        private const val UI_STATE_KEY = "uiStateKey"
        /**
         * These keys look up the title and its accessibility text in the response's texts map.
         */
        private const val RECURRENCE_MLM_FREQUENCIES_TITLE = "recurrence_mlm_frequencies_title"
        private const val RECURRENCE_MLM_FREQUENCIES_TITLE_CONTENT_DESCRIPTION = "recurrence_mlm_frequencies_title_content_description"
    }
}
