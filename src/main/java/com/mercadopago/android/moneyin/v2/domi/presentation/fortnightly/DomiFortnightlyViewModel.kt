/*
 * Drives a screen where the user picks a fortnightly range. Its data comes from the repository, is
 * mapped into UI state, and each state is written to SavedStateHandle so it can be restored.
 * processUiEvent routes every user or lifecycle event: start, retry and becoming visible reload
 * through getFortnightly, which shows loading, fetches, and then either emits a server redirect or
 * shows the mapped screen. Any failure while fetching or mapping becomes an error state. One-shot
 * actions such as navigation, back and close go out as effects on a shared flow, separate from the
 * state flow.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.DomiRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.data.local.DomiLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.fortnightly.FortnightlyApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.model.MessageAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.exception.InvalidFortnightlyException
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.exception.InvalidOtherFortnightlyException
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.exception.InvalidRangeException
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.mapper.FortnightlyMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.FortnightlyAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.OtherRangeAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.RangeAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.SubRangeAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class DomiFortnightlyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: FortnightlyMapper
) : ViewModel() {

    /**
     * A state saved under "uiStateKey" is restored first; only when none exists does the screen
     * start in loading.
     */
    private val initialUiState = getUiStateSaved() ?: DomiFortnightlyUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow<DomiFortnightlyUiState>(initialUiState)
    /**
     * No replay is configured, so effects emitted while nothing is collecting are not kept for
     * later collectors.
     */
    private val uiEffect = MutableSharedFlow<FortnightlyUiEffect>()

    /**
     * Each effect is emitted in its own coroutine, so callers never suspend, even though emit
     * waits for active collectors.
     */
    private fun emitUiEffect(newUiEffect: FortnightlyUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * Loading is set inside runCatching, so a failure after it replaces loading with the error
     * state.
     */
    private fun getFortnightly() {
        viewModelScope.launch {
            val result = runCatching {
                updateUiState(DomiFortnightlyUiState.ShowLoadingUiState)
                handleFortnightlyResponse(repository.getFortnightly())
            }

            if (result.isSuccess) {
                // For a redirect the effect has already been emitted and the result is Unit, which
                // matches neither branch; a mapped ShowFortnightlyUiState becomes the new state.
                when (val value = result.getOrNull()) {
                    is FortnightlyUiEffect.RedirectUiEffect -> emitUiEffect(value)
                    is DomiFortnightlyUiState.ShowFortnightlyUiState -> updateUiState(value)
                }
            }

            // Repository failures and the mapping's own exceptions (missing model, ranges or other
            // ranges) all end here, carrying the fortnightly error code.
            result.exceptionOrNull()?.let {
                updateUiState(
                    DomiFortnightlyUiState.ShowErrorUiState(it, ApiErrorNumber.DOMI_FORTNIGHTLY_ERROR_CODE.value)
                )
            }
        }
    }

    /**
     * Returns null when nothing has been stored under the key yet.
     */
    private fun getUiStateSaved(): DomiFortnightlyUiState? {
        return savedStateHandle["uiStateKey"]
    }

    private fun goToBack() {
        // The back track is read only while content is shown; otherwise the back effect is still
        // emitted, with a null track.
        val track = (uiState.value as? DomiFortnightlyUiState.ShowFortnightlyUiState)?.fortnightly?.backAction?.deeplink?.track
        emitUiEffect(FortnightlyUiEffect.OnBackUiEffect(track))
    }

    private fun goToHelpDeepLink() {
        (uiState.value as? DomiFortnightlyUiState.ShowFortnightlyUiState)?.let {
            // Nothing is emitted unless content is shown and the help action has a deeplink.
            it.fortnightly.helpAction?.deeplink?.let { deeplink ->
                emitUiEffect(FortnightlyUiEffect.NavigateToDeepLinkUiEffect(deeplink))
            }
        }
    }

    // A redirect emits its effect right away and yields Unit instead of a new state.
    private fun handleFortnightlyResponse(fortnightlyBaseResponse: BaseResponseApiModel<FortnightlyApiModel>): Any {
        val serverRedirect = fortnightlyBaseResponse.redirect
        val model = fortnightlyBaseResponse.model
        val texts = fortnightlyBaseResponse.texts
        val actions = fortnightlyBaseResponse.actions
        // A redirect takes over only when it is non-null and it is not empty; otherwise the model
        // is required.
        return if (serverRedirect != null && !serverRedirect.isNullOrEmpty()) {
            emitUiEffect(FortnightlyUiEffect.RedirectUiEffect(serverRedirect))
        } else {
            // No redirect and no model means the response is unusable, so the whole load fails.
            val data = model ?: throw InvalidFortnightlyException()
            DomiFortnightlyUiState.ShowFortnightlyUiState(
                fortnightly = FortnightlyAttrs(
                    track = data.viewTrack?.let { mapper.trackMapper.toTrack(it) },
                    title = texts?.get("recurrence_mlm_fortnightly_title") ?: "",
                    subtitle = texts?.get("recurrence_mlm_fortnightly_sub_title") ?: "",
                    subtitleContentDescription = texts?.get("recurrence_mlm_fortnightly_sub_title_content_description") ?: "",
                    message = data.message?.let { MessageAttrs(it.icon ?: "", it.body ?: "") },
                    ranges = mutableListOf<RangeAttrs>().apply {
                        // A null or empty range list throws InvalidRangeException, so any shown
                        // state holds at least one range.
                        data.ranges?.takeIf { it.isNotEmpty() }?.forEach { rangeApi ->
                            add(
                                RangeAttrs(
                                    name = rangeApi.name ?: "",
                                    contentDescription = rangeApi.contentDescription ?: "",
                                    deeplink = rangeApi.deeplink?.let { with(mapper.deeplinkMapper) { it.toDeeplinkAttrs() } },
                                    subRange = rangeApi.subRange?.let { subRangeApi ->
                                        SubRangeAttrs(
                                            track = subRangeApi.viewTrack?.let { mapper.trackMapper.toTrack(it) },
                                            title = subRangeApi.title ?: "",
                                            subtitle = subRangeApi.subtitle ?: "",
                                            titleContentDescription = subRangeApi.titleContentDescription ?: "",
                                            helpButton = subRangeApi.helpButton?.let { mapper.actionMapper.toActionAttrs(it) },
                                            otherRanges = mutableListOf<OtherRangeAttrs>().apply {
                                                // A sub range whose other ranges are null or empty
                                                // fails the whole response with
                                                // InvalidOtherFortnightlyException, not just that
                                                // range.
                                                subRangeApi.otherRanges?.takeIf { it.isNotEmpty() }?.forEach { otherRangeApi ->
                                                    add(
                                                        OtherRangeAttrs(
                                                            name = otherRangeApi.name ?: "",
                                                            deeplink = otherRangeApi.deeplink?.let { with(mapper.deeplinkMapper) { it.toDeeplinkAttrs() } },
                                                            contentDescription = otherRangeApi.contentDescription ?: ""
                                                        )
                                                    )
                                                } ?: throw InvalidOtherFortnightlyException()
                                            }
                                        )
                                    }
                                )
                            )
                        } ?: throw InvalidRangeException()
                    },
                    backAction = actions?.firstOrNull { it.id == ActionId.BACK }?.let { mapper.actionMapper.toActionAttrs(it) },
                    helpAction = actions?.firstOrNull { it.id == ActionId.HELP }?.let { mapper.actionMapper.toActionAttrs(it) }
                )
            )
        }
    }

    private fun handleVisibilityChanged(uiEvent: FortnightlyUiEvent.VisibilityChangedUiEvent) {
        // Hiding resets to loading, which is saved as well; becoming visible again always fetches
        // fresh data rather than reusing the old screen.
        if (uiEvent.isHidden) {
            updateUiState(DomiFortnightlyUiState.ShowLoadingUiState)
        } else {
            getFortnightly()
        }
    }

    private fun selectedRange(position: Int) {
        // Selections are ignored unless content is shown.
        val value = uiState.value as? DomiFortnightlyUiState.ShowFortnightlyUiState ?: return
        // The position must be a valid index into ranges; it is used directly, without bounds
        // checking.
        val range = value.fortnightly.ranges[position]

        if (range.subRange != null) {
            viewModelScope.launch {
                val result = runCatching {
                    // The sub range is mapped and stored locally before navigating, so the next
                    // screen can read it.
                    val otherFortnightly = mapper.mapSubRange(range.subRange)
                    // This requires the repository to be DomiRepositoryImpl with a
                    // DomiLocalDataSourceImpl; any other type throws a ClassCastException inside
                    // runCatching, and no navigation happens.
                    val local = (repository as DomiRepositoryImpl).localDataSource as DomiLocalDataSourceImpl
                    local.saveSubRange(otherFortnightlyAttrs = otherFortnightly)
                }
                if (result.isSuccess) {
                    // Navigation happens only after the save succeeds, and carries the range's
                    // deeplink track, which may be null.
                    emitUiEffect(FortnightlyUiEffect.NavigateToOtherFortnightlyUiEffect(range.deeplink?.track))
                }
            }
        } else {
            // A range without a sub range opens its own deeplink; a range with neither does
            // nothing.
            range.deeplink?.let {
                emitUiEffect(FortnightlyUiEffect.NavigateToDeepLinkUiEffect(it))
            }
        }
    }

    private fun updateUiState(newUiState: DomiFortnightlyUiState) {
        // The state is saved before it is published, so a restore always sees the latest value;
        // the state types must be storable by SavedStateHandle.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.value = newUiState
    }

    fun processUiEvent(uiEvent: FortnightlyUiEvent) {
        when (uiEvent) {
            is FortnightlyUiEvent.SelectRangeUiEvent -> {
                // Without network, selecting a range closes the screen instead of navigating.
                if (uiEvent.isNetworkAvailable) {
                    selectedRange(uiEvent.position)
                } else {
                    emitUiEffect(FortnightlyUiEffect.CloseUiEffect)
                }
            }
            FortnightlyUiEvent.OpenUiEvent -> goToHelpDeepLink()
            FortnightlyUiEvent.CloseUiEvent -> goToBack()
            // Start and retry share the same full reload.
            FortnightlyUiEvent.StartUiEvent, FortnightlyUiEvent.RetryUiEvent -> getFortnightly()
            is FortnightlyUiEvent.VisibilityChangedUiEvent -> handleVisibilityChanged(uiEvent)
        }
    }

    /**
     * Callers get read-only views; all changes go through processUiEvent.
     */
    fun uiStates(): StateFlow<DomiFortnightlyUiState> = uiState.asStateFlow()
    fun uiEffect(): SharedFlow<FortnightlyUiEffect> = uiEffect.asSharedFlow()
}
