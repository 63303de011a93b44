/*
 * Drives a view that shows alternative fortnightly sub-ranges read from a local preference. UI
 * events come in through processUiEvent, which either loads the preference into a state or emits
 * one-shot navigation effects. State lives in a StateFlow mirrored into SavedStateHandle under
 * "uiStateKey", so a restored instance starts from the last saved state instead of loading.
 * Effects go out on a SharedFlow, each in its own viewModelScope coroutine. Range and help
 * navigation read the current state, so they act only once a ShowOtherFortnightlyUiState is
 * present.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.SubRangePreferenceModel
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.exception.InvalidOtherFortnightlyException
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.mapper.FortnightlyMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.OtherRangeAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.SubRangeAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiEffect.BackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiEffect.CloseUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiEvent.ContinueUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiEvent.DismissUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiEvent.ReloadUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiEvent.RetryUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyUiState.ShowOtherFortnightlyUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException

internal class DomiOtherFortnightlyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: FortnightlyMapper
) : ViewModel() {

    /**
     * A restored state wins over loading. With nothing saved, the state stays ShowLoadingUiState
     * until a RetryUiEvent or DismissUiEvent calls getSubRangeAttrs, since construction starts no
     * load.
     */
    private val initialUiState: DomiOtherFortnightlyUiState = getUiStateSaved() ?: DomiOtherFortnightlyUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow<DomiOtherFortnightlyUiState>(initialUiState)
    /**
     * No replay is configured, so a collector that subscribes later does not receive effects
     * emitted before it.
     */
    private val uiEffect = MutableSharedFlow<DomiOtherFortnightlyUiEffect>()

    fun uiEffect(): SharedFlow<DomiOtherFortnightlyUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<DomiOtherFortnightlyUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: DomiOtherFortnightlyUiEvent) {

        when (uiEvent) {
            is DomiOtherFortnightlyUiEvent.SelectRangeUiEvent -> {
                // An offline selection does not navigate; it emits BackUiEffect instead.
                if (uiEvent.isNetworkAvailable) {
                    selectedRange(uiEvent.position)
                } else {
                    emitUiEffect(BackUiEffect)
                }
            }
            ContinueUiEvent -> emitUiEffect(CloseUiEffect)
            // Retry and dismiss both reload the preference from local storage.
            RetryUiEvent -> getSubRangeAttrs()
            // Reload opens the help deeplink rather than reloading data.
            ReloadUiEvent -> goToHelpDeepLink()
            DismissUiEvent -> getSubRangeAttrs()
        }

    }

    /**
     * Acts only on loaded content whose help button has a deeplink; otherwise the event does
     * nothing.
     */
    private fun goToHelpDeepLink() {
        (uiState.value as? ShowOtherFortnightlyUiState)?.subRangeAttrs?.helpButton?.deeplink?.let { deeplinkAttrs ->
            emitUiEffect(NavigateToDeeplinkUiEffect(deeplinkAttrs))
        }
    }

    /**
     * Precondition: position must be a valid index into otherRanges, for example 0 or 1 for a
     * two-item list. A range without a deeplink is ignored, as is any call made while the state is
     * loading or an error.
     */
    private fun selectedRange(position: Int) {
        (uiState.value as? ShowOtherFortnightlyUiState)?.subRangeAttrs?.otherRanges?.let { otherRanges ->
            otherRanges[position].deeplink?.let { deeplinkAttrs ->
                emitUiEffect(NavigateToDeeplinkUiEffect(deeplinkAttrs))
            }
        }
    }

    private fun getUiStateSaved(): DomiOtherFortnightlyUiState? = savedStateHandle["uiStateKey"]

    private fun updateUiState(newUiState: DomiOtherFortnightlyUiState) {
        // Saving before publishing keeps the handle in step with the flow, so a recreated view
        // model restores exactly what was last shown.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.value = newUiState
    }

    private fun emitUiEffect(newUiEffect: DomiOtherFortnightlyUiEffect) {
        // Each effect is launched in its own coroutine, so processUiEvent itself never suspends.
        viewModelScope.launch { uiEffect.emit(newUiEffect) }
    }

    private fun getSubRangeAttrs() {
        viewModelScope.launch {
            // runCatching covers both the read and the mapping. An
            // InvalidOtherFortnightlyException thrown by toAttr therefore ends as ShowErrorUiState
            // with GENERIC_ERROR, just like a storage failure.
            val subRangeAttrs = kotlin.runCatching {
                val subRange = repository.localDataSource.getSubRangePreference()
                handleSubRangePreferenceModel(subRange)
            }
            subRangeAttrs.onSuccess { updateUiState(it) }
            subRangeAttrs.onFailure {
                val errorAttrs = DomiOtherFortnightlyUiState.ShowErrorUiState(it, ApiErrorNumber.GENERIC_ERROR.value)
                updateUiState(errorAttrs)
            }
        }
    }

    /**
     * Trace: a null preference gives null attrs and so ShowErrorUiState(UnknownHostException(),
     * GENERIC_ERROR) without throwing. A preference whose otherRanges is an empty list makes
     * toAttr throw, and the caller's runCatching turns that into an error state. A preference with
     * two ranges yields ShowOtherFortnightlyUiState holding both.
     */
    private fun handleSubRangePreferenceModel(subRangePreferenceModel: SubRangePreferenceModel?): DomiOtherFortnightlyUiState {
        val subRangeAttrs = subRangePreferenceModel?.toAttr()
        return subRangeAttrs?.let {
            ShowOtherFortnightlyUiState(
                it
            )
        } ?: ShowErrorUiState(
            UnknownHostException(),
            ApiErrorNumber.GENERIC_ERROR.value
        )
    }

    // An empty or missing list of other ranges is not a valid preference.
    private fun SubRangePreferenceModel.toAttr() =
        SubRangeAttrs(
            track,
            title,
            subtitle,
            description,
            helpButton?.let { action ->
                ActionAttrs(
                    action.id,
                    action.label,
                    action.deeplink?.let { deeplink -> DeeplinkAttrs(deeplink.url, deeplink.type) },
                    action.accessibilityText
                )
            },
            otherRanges?.takeIf { it.isNotEmpty() }?.map { model ->
                OtherRangeAttrs(
                    model.title,
                    model.subtitle,
                    model.deeplink?.let { deeplink -> DeeplinkAttrs(deeplink.url, deeplink.type) }
                )
            }
                ?: throw InvalidOtherFortnightlyException()
        )

}
