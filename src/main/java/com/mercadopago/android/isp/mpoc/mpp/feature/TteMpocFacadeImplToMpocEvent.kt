/*
 * Translates a terminal-side event into the MPOC event model that the facade exposes, choosing the
 * target type by the event's runtime subtype. UI events are mostly mapped right here: the idle
 * marker becomes a singleton, a message is converted by its id, and a result is wrapped with its
 * payload. Cancel, UI error, process, status and outcome events are handed to the facade's
 * eventMapper. Plain error events are wrapped with their message and details. Both `when`
 * expressions on event types have no `else`, so the compiler requires every subtype to be covered,
 * and adding a subtype breaks the build until it is mapped here.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocIdleUiEvent
import com.quanerex.android.mpoc.datasource.model.MpocResultEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.MpocUiMessageEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.CancelEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent2
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.IdleUiEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.OutcomeEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ProcessEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ResultEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.StatusEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TerminalEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TerminalUiEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.UiMessageEvent
import com.nordarex.tsdk.api.callbacks.UiMessageId

// ---------------------------------------------------------------------------
// Conversión de TerminalEvent → MpocEvent
// ---------------------------------------------------------------------------

private suspend fun TteMpocFacadeImpl.toMpocEvent(event: TerminalEvent): MpocEvent =
    when (event) {
        // Eventos de UI
        is TerminalUiEvent -> when (event) {
            // IdleUiEvent is matched by equality rather than with `is`, so it is a single object,
            // and it maps to MpocIdleUiEvent, which carries no data.
            IdleUiEvent -> MpocIdleUiEvent

            is UiMessageEvent -> MpocUiMessageEvent(
                when (event.messageId()) {
                    // Each listed id maps by name to its counterpart. Any other id, including one
                    // added to UiMessageId later, falls through to UNKNOWN_EVENT without a compile
                    // error, so a new message shows up as unknown until a line is added here.
                    UiMessageId.PRESENT_CARD -> MpocTransactionUiEvent.PRESENT_CARD
                    UiMessageId.APPROVED -> MpocTransactionUiEvent.APPROVED
                    UiMessageId.TRY_ANOTHER_CARD -> MpocTransactionUiEvent.TRY_ANOTHER_CARD
                    UiMessageId.PRESENT_CARD_AGAIN -> MpocTransactionUiEvent.PRESENT_CARD_AGAIN
                    UiMessageId.HOLD_STILL -> MpocTransactionUiEvent.HOLD_STILL
                    UiMessageId.CLEAR_DISPLAY -> MpocTransactionUiEvent.CLEAR_DISPLAY
                    UiMessageId.APPROVED_PLEASE_SIGN -> MpocTransactionUiEvent.APPROVED_PLEASE_SIGN
                    UiMessageId.NOT_AUTHORISED -> MpocTransactionUiEvent.NOT_AUTHORISED
                    UiMessageId.PLEASE_ENTER_PIN -> MpocTransactionUiEvent.PLEASE_ENTER_PIN
                    UiMessageId.CARD_READ_OK_PLEASE_REMOVE -> MpocTransactionUiEvent.CARD_READ_OK_PLEASE_REMOVE
                    UiMessageId.AUTHORISING_PLEASE_WAIT -> MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT
                    UiMessageId.PROCESSING_ERROR -> MpocTransactionUiEvent.PROCESSING_ERROR
                    else -> MpocTransactionUiEvent.UNKNOWN_EVENT  // cualquier otro
                }
            )

            is CancelEvent -> eventMapper.mapCancel(event.reason())
            is ErrorEvent2 -> eventMapper.mapError(event.cause(), event.throwable())
            is ResultEvent -> MpocResultEvent(event.result())
        }
        // Eventos de proceso
        is ProcessEvent -> eventMapper.mapProcess(event)
        is StatusEvent -> eventMapper.mapStatus(event)
        is ErrorEvent -> MpocErrorEvent(event.message(), event.details())
        is OutcomeEvent -> eventMapper.mapOutcome(event)
    }
