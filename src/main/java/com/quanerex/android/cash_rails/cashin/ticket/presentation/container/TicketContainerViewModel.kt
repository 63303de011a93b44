/*
 * Loads the pending-tickets screen through the use case and exposes the result as a StateFlow of
 * UiState, plus a SharedFlow of one-shot navigation effects. The screen sends UiEvents to
 * processUiEvent. Load and Retry launch a fetch whose response is mapped into a
 * GeneratedTicketScreenModel and then into an empty, list or error state. Click reads whatever
 * state the last fetch left, so it only navigates after a successful fetch.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.cashin.ticket.domain.GetPendingTicketsUseCase
import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.mapper.ContainerMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.GeneratedTicketScreenModel
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAction
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAttrs
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketBanner
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketsState
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.emptyscreen.model.EmptyScreenAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TicketContainerViewModel(
    private val getPendingTicketsUseCase: GetPendingTicketsUseCase,
    private val mapper: ContainerMapper
) : ViewModel() {

    /**
     * Idle is both the start value and the value Retry resets to; Click ignores it.
     */
    private val initialUiState: UiState = UiState.Idle
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * A default MutableSharedFlow has no replay, so an effect emitted while nothing collects
     * uiEffect() is not delivered later.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()

    companion object {
        private const val ERROR_FETCH_PENDING_TICKETS_MESSAGE =
            "Error to fetch list of pending tickets or empty view data"
    }

    /**
     * Wraps the suspending emit in viewModelScope so that non-suspending callers, the fetch
     * callbacks and processUiEvent, can send effects.
     */
    private fun emitUiEffect(uiEffectToEmit: UiEffect) {
        viewModelScope.launch {
            uiEffect.emit(uiEffectToEmit)
        }
    }

    /**
     * Each call starts its own coroutine; if calls overlap, each one writes uiState when it
     * completes, and the one that finishes last wins.
     */
    private fun getPendingTickets() {
        viewModelScope.launch {
            // Any Throwable from the use case is routed to onFailure instead of propagating out of
            // the coroutine.
            runCatching { getPendingTicketsUseCase() }
                .onSuccess { pendingTickets ->

                    if (!pendingTickets.model?.redirect.isNullOrBlank()) {
                        emitUiEffect(
                            UiEffect.NavigateToDeepLink(pendingTickets.model?.redirect)
                        )
                    }

                    // Brings toTrackAttrs from the mapper's trackAttrsMapper into scope for every
                    // tracks conversion below.
                    with(mapper.trackAttrsMapper) {

                        // Null when the response has no header; Click then navigates with a null
                        // deep link and null tracks.
                        val pendingTicketsHeader =
                            pendingTickets.components?.header?.let { header ->
                                TicketBanner(
                                    titleText = header.title,
                                    action = TicketAction(
                                        iconId = header.button.icon,
                                        target = header.button.target,
                                        tracks = header.button.tracks?.toTrackAttrs()
                                    )
                                )
                            }

                        // Null when main or its tickets are missing, and empty when the list is
                        // present with no entries; the state checks below treat both alike.
                        val pendingTicketsList =
                            pendingTickets.components?.main?.tickets?.map { ticket ->
                                TicketAttrs(
                                    imageUrl = ticket.thumbnail,
                                    title = ticket.name,
                                    subtitle = ticket.expiredDate,
                                    bannerAmount = ticket.amount,
                                    deeplink = ticket.target,
                                    track = ticket.tracks?.toTrackAttrs()
                                )
                            }

                        // Whether this block is present, not the ticket count, is what selects the
                        // empty state.
                        val emptyPendingTicket =
                            pendingTickets.components?.main?.empty?.let { empty ->

                                EmptyScreenAttrs(
                                    imageId = empty.icon,
                                    title = empty.title,
                                    message = empty.description
                                )
                            }

                        val buttons = pendingTickets.components?.buttons?.map { button ->
                            ButtonAttrs(
                                text = button.title,
                                target = button.target,
                                hierarchy = AndesButtonHierarchy.a(button.hierarchy),
                                track = button.tracks?.toTrackAttrs()
                            )
                        }

                        // Built once and shared by whichever state is chosen, so the header and
                        // buttons reach the view in both the empty and the list case.
                        val pendingTicketsModel = GeneratedTicketScreenModel(
                            header = pendingTicketsHeader,
                            tickets = pendingTicketsList,
                            empty = emptyPendingTicket,
                            buttons = buttons,
                            track = pendingTickets.components?.tracks?.toTrackAttrs()
                        )

                        // The three checks run in order, and later assignments overwrite earlier
                        // ones. With an empty block and two tickets, the list state wins. With no
                        // empty block and zero tickets, only the error state is set.
                        if (emptyPendingTicket != null) {
                            uiState.value = UiState.ShowEmptyUiState(
                                pendingTicketsAttrs = pendingTicketsModel,
                                state = TicketsState.EmptyState
                            )
                        }

                        if (!pendingTicketsList.isNullOrEmpty()) {
                            uiState.value = UiState.ShowPendingTicketsUiState(
                                pendingTicketsAttrs = pendingTicketsModel,
                                state = TicketsState.SuccessState
                            )
                        }

                        // Reached only when neither content source exists, so a successful call
                        // with nothing to show gets the same error code as a thrown exception.
                        if (emptyPendingTicket == null && pendingTicketsList.isNullOrEmpty()) {
                            uiState.value = UiState.ErrorUiState(
                                message = ERROR_FETCH_PENDING_TICKETS_MESSAGE,
                                errorCode = ErrorCode.FETCH_PENDING_TICKETS
                            )
                        }
                    }
                }
                .onFailure { exception ->
                    with(exception) {
                        // When the exception carries no message, message.toString() yields the
                        // text "null".
                        uiState.value = UiState.ErrorUiState(
                            message = message.toString(),
                            errorCode = ErrorCode.FETCH_PENDING_TICKETS,
                            exception = this
                        )
                    }
                }
        }
    }

    fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Every branch evaluates to Unit; callers such as MenuClickListener supply their own return
     * value.
     */
    fun processUiEvent(uiEvent: UiEvent) = when (uiEvent) {
        UiEvent.Load -> getPendingTickets()
        UiEvent.Retry -> {
            // Resetting to Idle first means a Click made during the refetch falls into the ignored
            // branch.
            uiState.value = UiState.Idle
            getPendingTickets()
        }
        UiEvent.Click -> {
            // Both content states navigate to the same header action target and tracks, while Idle
            // and error states do nothing.
            when (val state = uiState.value) {
                is UiState.ShowPendingTicketsUiState ->
                    emitUiEffect(
                        UiEffect.NavigateToDeepLink(
                            state.pendingTicketsAttrs.header?.action?.target,
                            state.pendingTicketsAttrs.header?.action?.tracks
                        )
                    )
                is UiState.ShowEmptyUiState ->
                    emitUiEffect(
                        UiEffect.NavigateToDeepLink(
                            state.pendingTicketsAttrs.header?.action?.target,
                            state.pendingTicketsAttrs.header?.action?.tracks
                        )
                    )
                else -> {}
            }
        }
    }
}
