/*
 * Drives a single-date selection screen: UI events arrive through processUiEvent and go to private
 * handlers, and results leave either as a lasting state on a StateFlow or as one-off effects on a
 * SharedFlow. Loading fetches the screen from the repository and turns the response into a
 * redirect effect, a calendar state or an error state. Every state change is also written into the
 * SavedStateHandle, so a recreated view model starts from it. A picked date is checked against the
 * blocked-day map, kept in two fields, and added to the continue deeplink.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.unique.UniqueApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.exception.InvalidCalendarConfigurationsException
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.mapper.UniqueMappers
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.model.UniqueAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

/**
 * Expects simpleDateFormat to produce strings in the same form as the keys of holidaysAndWeekends,
 * because date lookups compare those strings directly.
 */
class DomiUniqueViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: UniqueMappers,
    private val simpleDateFormat: SimpleDateFormat
) : ViewModel() {

    /**
     * Restores the last state written by updateUiState; a fresh instance starts in loading.
     */
    private val initialUiState: DomiUniqueUiState =
        getUiStateSaved() ?: DomiUniqueUiState.ShowLoadingUiState

    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Has no replay, so an effect emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val uiEffect = MutableSharedFlow<DomiUniqueUiEffect>()

    /**
     * Both fields are set together and only for an accepted date; a rejected date leaves the
     * previous pair in place.
     */
    private var dateSelected: String? = null
    private var dateSelectedInMillis: Long? = null

    private fun getFrequencySelector() {
        viewModelScope.launch {
            runCatching {
                updateUiState(DomiUniqueUiState.ShowLoadingUiState)
                // Loading is shown first; an exception from the fetch or from mapping lands in
                // onFailure and becomes the error state.
                handlerUniqueResponse(repository.getUnique())
            }.onSuccess { uniqueUiState ->
                if (uniqueUiState is DomiUniqueUiEffect.RedirectUiEffect) {
                    // A redirect is a one-off navigation, so it goes out as an effect and the
                    // loading state stays in place.
                    emitUiEffect(uniqueUiState)
                } else if (uniqueUiState is DomiUniqueUiState.ShowUniqueCalendarUiState) {
                    updateUiState(uniqueUiState)
                }
            }.onFailure { exception ->
                updateUiState(
                    DomiUniqueUiState.ShowErrorUiState(
                        exception,
                        ApiErrorNumber.DOMI_UNIQUE_ERROR_CODE.value
                    )
                )
            }
        }
    }

    private fun goToBack() {
        // The back effect is always emitted; the track is null unless the calendar is showing and
        // has a back action.
        val backAction = (uiState.value as? DomiUniqueUiState.ShowUniqueCalendarUiState)?.uniqueAttrs?.backAction
        val track = backAction?.deeplink?.track
        emitUiEffect(DomiUniqueUiEffect.OnBackUiEffect(track))
    }

    private fun goToHelpDeepLink() {
        // Does nothing outside the calendar state or when the help action has no deeplink.
        if (uiState.value is DomiUniqueUiState.ShowUniqueCalendarUiState) {
            (uiState.value as DomiUniqueUiState.ShowUniqueCalendarUiState).uniqueAttrs.helpAction?.deeplink?.let { deepLink ->
                emitUiEffect(DomiUniqueUiEffect.NavigateToDeepLinkUiEffect(deepLink))
            }
        }
    }

    // A redirect in the response takes precedence over showing the calendar.
    @Throws(InvalidCalendarConfigurationsException::class)
    private fun handlerUniqueResponse(uniqueBaseResponse: BaseResponseApiModel<UniqueApiModel>): Any {
        val redirect = uniqueBaseResponse.redirect
        // Both null and empty redirects fall through to building the calendar.
        return if (redirect != null && !redirect.isNullOrEmpty()) {
            DomiUniqueUiEffect.RedirectUiEffect(redirect)
        } else {
            with(uniqueBaseResponse) {
                DomiUniqueUiState.ShowUniqueCalendarUiState(
                    uniqueAttrs = UniqueAttrs(
                        model?.viewTrack?.let { mapper.trackMapper.toTrack(it) },
                        texts?.get("recurrence_mlm_unique_title").orEmpty(),
                        texts?.get("recurrence_mlm_unique_sub_title").orEmpty(),
                        texts?.get("recurrence_mlm_unique_sub_title_content_description").orEmpty(),
                        model?.calendarConfigurations?.let {
                            // Passes the last accepted selection, which is null until a date
                            // passes verifyDateSelected, so a reload can use it.
                            mapper.calendarConfigurationsMapper.toCalendarConfigurationsAttrs(
                                it,
                                dateSelectedInMillis
                            )
                        },
                        model?.button?.let { with(mapper.buttonMapper) { it.toButtonAttrs() } },
                        actions?.firstOrNull { it.id == ActionId.BACK }?.let {
                            // Only the first action with each id is used; extra duplicates are
                            // ignored.
                            mapper.actionMapper.toActionAttrs(
                                it
                            )
                        },
                        actions?.firstOrNull { it.id == ActionId.HELP }?.let {
                            mapper.actionMapper.toActionAttrs(
                                it
                            )
                        },
                        model?.holidaysAndWeekends
                    )
                )
            }
        }
    }

    /**
     * Hiding resets to loading, and showing again triggers a full refetch rather than reusing the
     * old state.
     */
    private fun handlerVisibilityChange(isHidden: Boolean) {
        if (isHidden) {
            updateUiState(DomiUniqueUiState.ShowLoadingUiState)
        } else {
            getFrequencySelector()
        }
    }

    private fun getUiStateSaved(): DomiUniqueUiState? {
        return savedStateHandle.get<DomiUniqueUiState?>("uiStateKey")
    }

    private fun updateUiState(newUiState: DomiUniqueUiState) {
        // The saved handle is written before the flow, so the state must be a type
        // SavedStateHandle can store.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.update { newUiState }
    }

    private fun emitUiEffect(newUiEffect: DomiUniqueUiEffect) {
        // emit suspends, so it runs in its own coroutine and callers return at once.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    fun uiEffect(): SharedFlow<DomiUniqueUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<DomiUniqueUiState> = uiState.asStateFlow()

    /**
     * Single entry point for the view; Load and Retry both refetch the screen.
     */
    fun processUiEvent(uiEvent: DomiUniqueEvent) {
        when (uiEvent) {
            is DomiUniqueEvent.LoadUiEvent, is DomiUniqueEvent.RetryUiEvent -> getFrequencySelector()
            is DomiUniqueEvent.BackUiEvent -> goToBack()
            is DomiUniqueEvent.HelpUiEvent -> goToHelpDeepLink()
            is DomiUniqueEvent.VisibilityChangedUiEvent -> handlerVisibilityChange(uiEvent.isHidden)
            is DomiUniqueEvent.SelectDateUiEvent -> verifyDateSelected(uiEvent.dateInMillis)
            is DomiUniqueEvent.ContinueUiEvent -> {
                // Without network no navigation happens, and EmptyUiEffect is emitted instead.
                if (uiEvent.isNetworkAvailable) {
                    dateSelectedConcatToDeeplink(uiEvent.deeplink)
                } else {
                    emitUiEffect(DomiUniqueUiEffect.EmptyUiEffect)
                }
            }
        }
    }

    private fun dateSelectedConcatToDeeplink(deeplinkAttrs: DeeplinkAttrs) {
        // The tracking query map is only built once a date has been accepted; otherwise it is
        // null.
        val queryParam = if (dateSelected != null) hashMapOf("$INIT_DATE_QUERY_PARAM_KEY" to dateSelected!!) else null
        val deeplink = modifyDeeplinkUrl(deeplinkAttrs.url, dateSelected)
        // A deeplink with no track stays without one.
        val track = deeplinkAttrs.track?.copy(queryParams = queryParam)

        emitUiEffect(DomiUniqueUiEffect.NavigateToDeepLinkUiEffect(deeplinkAttrs.copy(url = deeplink, track = track)))
    }

    private fun modifyDeeplinkUrl(deeplinkUrl: String, dateSelected: String?): String {
        return buildString {
            append(deeplinkUrl)
            append("&$INIT_DATE_QUERY_PARAM_KEY=")
            append(dateSelected)
        }
    }

    private fun verifyDateSelected(dateInMillis: Long) {
        // Ignored unless the calendar is showing, since the blocked-day map lives in that state.
        val uiState = uiState.value as? DomiUniqueUiState.ShowUniqueCalendarUiState ?: return
        val date = simpleDateFormat.format(dateInMillis)
        val errorDate = uiState.uniqueAttrs.holidaysAndWeekends?.get(date)

        // A non-empty message for the formatted day means it is a holiday or weekend, so that
        // message is shown and nothing is stored.
        if (!errorDate.isNullOrEmpty()) {
            if (errorDate != null) {
                emitUiEffect(DomiUniqueUiEffect.InvalidDateSelectedUiEffect(errorDate))
            }
        } else {
            dateSelected = date
            dateSelectedInMillis = dateInMillis
            // Noop tells the view that the selection was accepted and no error needs to be shown.
            emitUiEffect(DomiUniqueUiEffect.NoopUiEffect)
        }
    }

    companion object {
        /**
         * Used both as the URL parameter name and as the key in the track query map.
         */
        const val INIT_DATE_QUERY_PARAM_KEY = "init_date"
    }
}
