/*
 * Drives a monthly day-picker screen: it fetches the monthly configuration from the repository,
 * maps it into a screen state, and turns user events into one-shot effects such as navigation or
 * title updates. processUiEvent is the single entry point; it either reloads through getMonthly or
 * reads the current ShowMonthlyUiState to build an effect. Every state change goes through
 * updateUiState, which also writes it to SavedStateHandle so a recreated instance resumes from it.
 * The chosen day is kept in dateSelectedInMillis between a day selection and the continue event.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.monthly.MonthlyApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.model.MessageAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.mapper.DomiMonthlyMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.model.MonthlyAttrs
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val UI_STATE_KEY = "uiStateKey"

class DomiMonthlyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: DomiMonthlyMapper,
    private val simpleDateFormat: SimpleDateFormat
) : ViewModel() {

    /**
     * Restores the last persisted state when present, so after process recreation the screen does
     * not fall back to loading.
     */
    private val initialUiState = getUiStateSaved() ?: DomiMonthlyUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    private val uiEffect = MutableSharedFlow<DomiMonthlyUiEffect>()

    /**
     * Written only by a day selection; a reload reads it so the user's pick survives the refetch,
     * and continue formats it into the deeplink.
     */
    private var dateSelectedInMillis: Long? = null

    fun uiEffect(): SharedFlow<DomiMonthlyUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<DomiMonthlyUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: DomiMonthlyUiEvent) {
        when (uiEvent) {
            DomiMonthlyUiEvent.RetryUiEvent,
            DomiMonthlyUiEvent.AcceptUiEvent -> getMonthly()
            is DomiMonthlyUiEvent.VisibilityChangedUiEvent -> if (uiEvent.isHidden) {
                updateUiState(DomiMonthlyUiState.ShowLoadingUiState)
            } else {
                getMonthly()
            }
            is DomiMonthlyUiEvent.SelectDayUiEvent -> validateTitleMessage(
                uiEvent.dateInMillis,
                uiEvent.dayOfMonth
            )
            is DomiMonthlyUiEvent.ContinueUiEvent -> if (uiEvent.isNetworkAvailable) {
                concatenateDateSelectedToDeeplinkAttrs(uiEvent.deepLinkAttrs)
            } else {
                emitUiEffect(DomiMonthlyUiEffect.EmptyUiEffect)
            }
            DomiMonthlyUiEvent.CancelUiEvent -> goToHelpDeepLink()
            DomiMonthlyUiEvent.RefreshUiEvent -> goToBack()
        }
    }

    private fun getMonthly() {
        viewModelScope.launch {
            runCatching {
                // Loading is published inside runCatching on every retry or accept, before the
                // request.
                updateUiState(DomiMonthlyUiState.ShowLoadingUiState)
                // The response yields either a redirect effect or a monthly state, and the success
                // branch below routes each to the effect stream or the state stream.
                repository.getMonthly().handleMonthlyResponse()
            }.onSuccess { uiState ->
                when (uiState) {
                    is DomiMonthlyUiEffect.RedirectUiEffect -> emitUiEffect(uiEffect = uiState)
                    is DomiMonthlyUiState.ShowMonthlyUiState -> updateUiState(uiState = uiState)
                    else -> Unit
                }
            }.onFailure { exception ->
                updateUiState(
                    uiState = DomiMonthlyUiState.ShowErrorUiState(
                        throwable = exception,
                        errorCode = ApiErrorNumber.DOMI_MONTHLY_ERROR_CODE.value
                    )
                )
            }
        }
    }

    private fun BaseResponseApiModel<MonthlyApiModel>.handleMonthlyResponse(): Any? {
        // True only when redirect is non-null and non-empty; an empty string falls through to
        // building the monthly screen.
        val redirectAvailable = redirect?.let { !it.isNullOrEmpty() } ?: false
        return if (redirectAvailable) {
            redirect?.let { url -> DomiMonthlyUiEffect.RedirectUiEffect(url) }
        } else {
            val minDate = model?.calendarConfigurations?.minDate
            // The local value shadows the field: it is the saved pick clamped to the server's
            // minimum date, or 0 when no minimum date is sent.
            val dateSelectedInMillis = dateStringToMillis(minDate, dateSelectedInMillis)
            val track = model?.viewTrack?.let(mapper.trackMapper::toTrack)
            val title = texts?.get("recurrence_mlm_monthly_title").orEmpty()
            val subtitle = texts?.get("recurrence_mlm_monthly_sub_title").orEmpty()
            val subtitleContentDescription =
                texts?.get("recurrence_mlm_monthly_sub_title_content_description").orEmpty()
            val calendarConfigurations =
                model?.calendarConfigurations?.let {
                    mapper.calendarConfigurationsMapper.toAttrs(
                        calendarConfigurations = it,
                        dateMillis = dateSelectedInMillis
                    )
                }
            val message = model?.message?.let { messageApiModel ->
                MessageAttrs(
                    icon = messageApiModel.icon,
                    body = messageApiModel.body
                )
            }
            val messageTitle =
                texts?.get("recurrence_mlm_monthly_message_title").orEmpty()
            val messageTitleLastDay =
                texts?.get("recurrence_mlm_monthly_message_title_last_days").orEmpty()
            val button = model?.button?.let(mapper.buttonMapper::toButtonAttrs)
            // Takes the first action whose id matches; when none matches, the attribute is null.
            val backAction = actions?.firstOrNull { it.id == ActionId.BACK }
                ?.let(mapper.actionMapper::toActionAttrs)
            val helpAction = actions?.firstOrNull { it.id == ActionId.HELP }
                ?.let(mapper.actionMapper::toActionAttrs)
            val monthlyAttrs = MonthlyAttrs(
                viewTrack = track,
                title = title,
                subtitle = subtitle,
                subtitleContentDescription = subtitleContentDescription,
                calendarConfigurations = calendarConfigurations,
                message = message,
                messageTitle = messageTitle,
                messageTitleLastDay = messageTitleLastDay,
                button = button,
                backAction = backAction,
                helpAction = helpAction
            )
            DomiMonthlyUiState.ShowMonthlyUiState(monthlyAttrs)
        }
    }

    // Keeps the selected date unless it is earlier than the minimum date.
    private fun dateStringToMillis(dateString: String?, dateSelected: Long?): Long = if (dateString.isNullOrEmpty()) {
        0
    } else {
        // A string the formatter cannot parse throws, which reaches runCatching in getMonthly and
        // becomes the error state.
        val minDate = simpleDateFormat.parse(dateString)?.time ?: 0L
        // With a minimum of 1000, a pick of 500 gives 1000, a pick of 2000 stays 2000, and no pick
        // gives 1000.
        if (dateSelected != null && dateSelected >= minDate) {
            dateSelected
        } else {
            minDate
        }
    }

    private fun validateTitleMessage(dateInMillis: Long, dayOfMonth: Int) {
        val uiStateSaved = uiState.value

        // Selections that arrive before the monthly content is shown are ignored and nothing is
        // recorded.
        if (uiStateSaved is DomiMonthlyUiState.ShowMonthlyUiState) {
            dateSelectedInMillis = dateInMillis
            val title = getTitleMessage(uiStateSaved.monthlyAttrs, dayOfMonth)
            val body = uiStateSaved.monthlyAttrs.message?.body
            // Title and message body are joined with a single space for accessibility.
            val contentDescription = getContentDescription(title, body)
            emitUiEffect(
                uiEffect = DomiMonthlyUiEffect.UpdateTitleMessageUiEffect(
                    title = title,
                    contentDescription = contentDescription
                )
            )
        }
    }

    /**
     * Day 31 uses the separate last-days title; any other day replaces every [0] in the template,
     * so day 15 puts 15 in its place.
     */
    private fun getTitleMessage(monthlyAttrs: MonthlyAttrs, dayOfMonth: Int): String? = if (dayOfMonth == MONTH_WITH_31_DAYS) {
        monthlyAttrs.messageTitleLastDay
    } else {
        monthlyAttrs.messageTitle?.replace(VALUE_TO_REPLACE, dayOfMonth.toString())
    }

    private fun goToHelpDeepLink() {
        val uiStateSaved = uiState.value

        if (uiStateSaved is DomiMonthlyUiState.ShowMonthlyUiState) {
            // Emits nothing unless the monthly content is shown and the help action carries a
            // deeplink.
            uiStateSaved.monthlyAttrs.helpAction?.deeplink?.let { deeplinkAttrs ->
                emitUiEffect(DomiMonthlyUiEffect.NavigateToDeeplinkUiEffect(deeplinkAttrs))
            }
        }
    }

    private fun goToBack() {
        val uiStateSaved = uiState.value
        // The back effect is always emitted, with a null track when no monthly content or back
        // deeplink exists.
        val track = (uiStateSaved as? DomiMonthlyUiState.ShowMonthlyUiState)
            ?.monthlyAttrs?.backAction?.deeplink?.track
        emitUiEffect(DomiMonthlyUiEffect.OnBackUiEffect(track))
    }

    private fun concatenateDateSelectedToDeeplinkAttrs(deepLinkAttrs: DeeplinkAttrs) {
        // Formats the millis with the same formatter that parses the minimum date, so the query
        // value shares the server's date pattern.
        val dateSelected = simpleDateFormat.format(dateSelectedInMillis)
        val additionalParameters = hashMapOf(INIT_DATE_QUERY_PARAM_KEY to dateSelected)
        // The date is added both to the URL and to the track, whose additional parameters become a
        // map holding only init_date.
        val updatedDeeplinkAttrs = deepLinkAttrs.copy(
            url = deepLinkAttrs.url.modifyDeeplinkUrl(dateSelected),
            track = deepLinkAttrs.track?.copy(additionalParameters = additionalParameters)
        )
        emitUiEffect(DomiMonthlyUiEffect.NavigateToDeeplinkUiEffect(updatedDeeplinkAttrs))
    }

    /**
     * Appends &init_date= and the formatted date to the URL text.
     */
    private fun String?.modifyDeeplinkUrl(dateSelected: String) = "$this&$INIT_DATE_QUERY_PARAM_KEY=$dateSelected"

    private fun getContentDescription(title: String?, subtitle: String?) = "$title $subtitle"

    private fun updateUiState(uiState: DomiMonthlyUiState) {
        // Persisting first keeps SavedStateHandle in step with the flow; the stored state must be
        // a type SavedStateHandle can save.
        savedStateHandle[UI_STATE_KEY] = uiState

        this.uiState.update { uiState }
    }

    private fun getUiStateSaved() = savedStateHandle.get<DomiMonthlyUiState>(UI_STATE_KEY)

    private fun emitUiEffect(uiEffect: DomiMonthlyUiEffect) {
        // Each effect is emitted in its own coroutine; the shared flow has no replay or buffer, so
        // an effect emitted with no collector is lost.
        viewModelScope.launch { this@DomiMonthlyViewModel.uiEffect.emit(uiEffect) }
    }

    companion object {
        /**
         * Used as both the deeplink query key and the track parameter key.
         */
        const val INIT_DATE_QUERY_PARAM_KEY = "init_date"
        const val MONTH_WITH_31_DAYS = 31
        /**
         * Placeholder in the message title that getTitleMessage replaces with the selected day
         * number.
         */
        const val VALUE_TO_REPLACE = "[0]"
    }
}
