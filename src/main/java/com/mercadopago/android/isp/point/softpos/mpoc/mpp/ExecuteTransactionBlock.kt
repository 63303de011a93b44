/*
 * Runs one card sale on a TerminalSession and turns the SDK's callbacks into MPOC events sent on a
 * coroutine channel. invoke builds the SDK parameters, starts the transaction with a
 * TransactionEventListener for selector 0 (and one for selector 1 only when the hook flag is set),
 * then suspends in awaitClose. The result lambda maps each terminal outcome to an event: approved
 * becomes MpocSessionUpdate, declined becomes MpocTransactionDeclined, cancelled becomes
 * MpocTransactionCancelled and failed becomes MpocTransactionFailed. It sends that event and
 * closes the channel, which lets invoke return. onUiMessage maps SDK UI message ids to
 * MpocUiEventUpdate events on the same channel while the transaction is still open.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelled
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclined
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailed
import com.quanerex.android.mpoc.datasource.model.MpocSessionUpdate
import com.quanerex.android.mpoc.datasource.model.MpocUiEventUpdate
import com.quanerex.android.mpoc.datasource.response.CardScheme as MpocCardScheme
import com.quanerex.android.mpoc.datasource.response.SessionResponse
import com.mercadopago.android.isp.point.softpos.mpoc.model.TransactionParams
import com.mypinpad.tsdk.api.TerminalSession
import com.mypinpad.tsdk.api.callbacks.PinPadLaunchRequestListener
import com.mypinpad.tsdk.api.callbacks.TransactionApproved
import com.mypinpad.tsdk.api.callbacks.TransactionCancelReason
import com.mypinpad.tsdk.api.callbacks.TransactionCancelled
import com.mypinpad.tsdk.api.callbacks.TransactionCompleted
import com.mypinpad.tsdk.api.callbacks.TransactionErrorCause
import com.mypinpad.tsdk.api.callbacks.TransactionFailed
import com.mypinpad.tsdk.api.callbacks.TransactionNotAuthorised
import com.mypinpad.tsdk.api.callbacks.TransactionNotAuthorisedReason
import com.mypinpad.tsdk.api.callbacks.UiMessage
import com.mypinpad.tsdk.api.callbacks.UiMessageId

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Each invoke makes one startTransaction call with these values. The rrn argument is what an
 * approved SessionResponse reports, while params.rrn is only written to the log.
 */
class ExecuteTransactionBlock(
    private val manager: MppMpocManager,
    private val params: TransactionParams,
    private val isCardScanHookEnabled: Boolean,
    private val session: TerminalSession,
    private val rrn: String,
) {

    /**
     * Events go out typed as Any, so collectors must check each one's type. The call stays
     * suspended until the result lambda closes the channel after an outcome, or until the
     * collector cancels.
     */
    suspend operator fun invoke(channel: ProducerScope<Any>) {
        manager.log("executeTransaction: startTransaction(amount=${params.amount}, rrn=${params.rrn}, hookEnabled=$isCardScanHookEnabled)")

        val transactionParameters = X3.d(params)

        // Listener selector 0: UI message listener, 1: card-scanned hook.
        session.startTransaction(
            transactionParameters,
            TransactionEventListener(manager, channel, 0),
            manager.sdkState as PinPadLaunchRequestListener,
            {
                // Terminal result: emit the mapped outcome and close the channel.
                with(manager) {
                    // with(manager) makes log and reinitSdk resolve on the manager. Every outer
                    // branch ends in channel.close(), so a second terminal callback could not
                    // deliver anything: trySend on a closed channel just returns a failed result.
                    when (it) {
                        is TransactionCompleted -> {
                            // Only approved and not-authorised results send an event. Any other
                            // processingResult type reaches close() with nothing sent.
                            when (val result = it.processingResult) {
                                is TransactionApproved -> {
                                    log("executeTransaction: APPROVED (cardScheme=${it.cardScheme?.name})")

                                    // responseCode "0" marks the approval. cardScheme is null when
                                    // the SDK reports none. Otherwise valueOf matches by constant
                                    // name, so an SDK constant named X becomes MpocCardScheme.X.
                                    // If no constant has that name, valueOf throws
                                    // IllegalArgumentException.
                                    val sessionResponse = SessionResponse(
                                        responseCode = "0",
                                        sessionType = SessionType.SALE,
                                        rrn = rrn,
                                        cardScheme = it.cardScheme?.let { cs -> MpocCardScheme.valueOf(cs.name) },
                                    )

                                    // trySend never suspends inside the SDK callback. Its result
                                    // is ignored, so an event that cannot be buffered is dropped.
                                    channel.trySend(MpocSessionUpdate(sessionResponse))
                                }

                                is TransactionNotAuthorised -> {
                                    log("executeTransaction: DECLINED (reason=${result.reason})")

                                    // Reasons not listed here fall through else to UNKNOWN_CAUSE.
                                    // A reason the SDK adds later still maps to something without
                                    // any change here.
                                    val cause = when (result.reason) {
                                        TransactionNotAuthorisedReason.OFFLINE_DECLINED -> MpocTransactionDeclinedCause.OFFLINE_DECLINED
                                        TransactionNotAuthorisedReason.ONLINE_DECLINED -> MpocTransactionDeclinedCause.ONLINE_DECLINED
                                        TransactionNotAuthorisedReason.CARD_ERROR -> MpocTransactionDeclinedCause.CARD_ERROR
                                        TransactionNotAuthorisedReason.PROCESSING_ERROR -> MpocTransactionDeclinedCause.PROCESSING_ERROR
                                        TransactionNotAuthorisedReason.INVALID_AUTHORISATION_DATA -> MpocTransactionDeclinedCause.INVALID_AUTHORISATION_DATA
                                        TransactionNotAuthorisedReason.NO_CARD_APPLICATION -> MpocTransactionDeclinedCause.NO_CARD_APPLICATION
                                        TransactionNotAuthorisedReason.NO_CARD_APPLICATION_SELECTOR_MISMATCHED -> MpocTransactionDeclinedCause.NO_CARD_APPLICATION_SELECTOR_MISMATCHED
                                        else -> MpocTransactionDeclinedCause.UNKNOWN_CAUSE
                                    }

                                    // The second argument of MpocTransactionDeclined is always
                                    // null from this path.
                                    channel.trySend(
                                        MpocTransactionDeclined(cause, null)
                                    )
                                }
                            }

                            channel.close()
                        }

                        is TransactionCancelled -> {
                            log("executeTransaction: CANCELLED (reason=${it.reason})")

                            // Re-initialise the SDK in the background after an isolated process exception.
                            if (it.reason == TransactionCancelReason.ISOLATED_PROCESS_EXCEPTION) {
                                // The launch runs on manager.scope, so the cancellation below is
                                // sent and the channel closed without waiting for
                                // re-initialisation to finish.
                                manager.scope.launch { reinitSdk() }
                            }

                            // This when has no else, so it must name every TransactionCancelReason
                            // constant. A constant the SDK adds later stops compilation here
                            // instead of being mapped silently.
                            val reason = when (it.reason) {
                                TransactionCancelReason.USER_CANCELLED_PIN_PAD -> MpocTransactionCancelReason.USER_CANCELLED_PIN_PAD
                                TransactionCancelReason.TRANSACTION_WAS_TERMINATED -> MpocTransactionCancelReason.TRANSACTION_WAS_TERMINATED
                                TransactionCancelReason.SESSION_DEACTIVATED -> MpocTransactionCancelReason.SESSION_DEACTIVATED
                                TransactionCancelReason.DEVICE_STATE_FAILURE -> MpocTransactionCancelReason.DEVICE_STATE_FAILURE
                                TransactionCancelReason.TIME_CHECK_ERROR -> MpocTransactionCancelReason.TIME_CHECK_ERROR
                                TransactionCancelReason.TERMINAL_DISPOSED -> MpocTransactionCancelReason.TERMINAL_DISPOSED
                                TransactionCancelReason.CARD_READER_DISCONNECTED -> MpocTransactionCancelReason.CARD_READER_DISCONNECTED
                                TransactionCancelReason.CARD_READ_FAILURE -> MpocTransactionCancelReason.CARD_READ_FAILURE
                                TransactionCancelReason.ISOLATED_PROCESS_EXCEPTION -> MpocTransactionCancelReason.ISOLATED_PROCESS_EXCEPTION
                            }

                            // For every cancel reason, including ISOLATED_PROCESS_EXCEPTION, the
                            // collector receives the cancellation before the channel closes.
                            channel.trySend(
                                MpocTransactionCancelled(reason = reason)
                            )

                            channel.close()
                        }

                        is TransactionFailed -> {
                            val sdkError = it.error

                            // exception?.message logs "null" when the SDK attached no exception.
                            log("executeTransaction: FAILED (error=$sdkError, exception=${it.exception?.message})")

                            // Like the cancel mapping, this when has no else and must cover every
                            // TransactionErrorCause constant. The names map one to one, except
                            // NETWORK_CONNECTION_ERROR, which becomes NETWORK_ERROR.
                            val cause = when (it.error) {
                                TransactionErrorCause.NETWORK_CONNECTION_ERROR -> MpocTransactionFailureCause.NETWORK_ERROR
                                TransactionErrorCause.DISCOVERY_TIMEOUT -> MpocTransactionFailureCause.DISCOVERY_TIMEOUT
                                TransactionErrorCause.TOTAL_ELAPSED_TIMEOUT -> MpocTransactionFailureCause.TOTAL_ELAPSED_TIMEOUT
                                TransactionErrorCause.PIN_ENTRY_TIMEOUT -> MpocTransactionFailureCause.PIN_ENTRY_TIMEOUT
                                TransactionErrorCause.PIN_ENTRY_ACCUMULATED_TIMEOUT -> MpocTransactionFailureCause.PIN_ENTRY_ACCUMULATED_TIMEOUT
                                TransactionErrorCause.AUTHORIZATION_IN_PROGRESS_TIMEOUT -> MpocTransactionFailureCause.AUTHORIZATION_IN_PROGRESS_TIMEOUT
                                TransactionErrorCause.ON_CARD_SCANNED_HOOK_TIMEOUT -> MpocTransactionFailureCause.ON_CARD_SCANNED_HOOK_TIMEOUT
                                TransactionErrorCause.INTERNAL_ERROR -> MpocTransactionFailureCause.INTERNAL_ERROR
                                TransactionErrorCause.HOST_CALLBACK_ERROR -> MpocTransactionFailureCause.HOST_CALLBACK_ERROR
                                TransactionErrorCause.PIN_PAD_DETACHED_ERROR -> MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR
                                TransactionErrorCause.PIN_PAD_OBSCURED_ERROR -> MpocTransactionFailureCause.PIN_PAD_OBSCURED_ERROR
                                TransactionErrorCause.PIN_PAD_LAUNCH_TIMEOUT -> MpocTransactionFailureCause.PIN_PAD_LAUNCH_TIMEOUT
                                TransactionErrorCause.CAMERA_USAGE_DETECTED -> MpocTransactionFailureCause.CAMERA_USAGE_DETECTED
                                TransactionErrorCause.MICROPHONE_USAGE_DETECTED -> MpocTransactionFailureCause.MICROPHONE_USAGE_DETECTED
                                TransactionErrorCause.EXTERNAL_CAMERA_DETECTED -> MpocTransactionFailureCause.EXTERNAL_CAMERA_DETECTED
                                TransactionErrorCause.NFC_ERROR -> MpocTransactionFailureCause.NFC_ERROR
                                TransactionErrorCause.APP_IN_BACKGROUND -> MpocTransactionFailureCause.APP_IN_BACKGROUND
                                TransactionErrorCause.MANUAL_PAN_ENTRY_TIMEOUT -> MpocTransactionFailureCause.MANUAL_PAN_ENTRY_TIMEOUT
                                TransactionErrorCause.UNSUPPORTED_NFC_TAG -> MpocTransactionFailureCause.UNSUPPORTED_NFC_TAG
                                TransactionErrorCause.NO_INTERNET_ACCESS -> MpocTransactionFailureCause.NO_INTERNET_ACCESS
                                TransactionErrorCause.INTERNAL_AUTHENTICATION_ERROR -> MpocTransactionFailureCause.INTERNAL_AUTHENTICATION_ERROR
                            }

                            // The SDK may report INTERNAL_ERROR without an exception; attach a diagnostic one.
                            val finalException = if (it.exception == null && cause == MpocTransactionFailureCause.INTERNAL_ERROR) {
                                // Example: error INTERNAL_ERROR with a null exception yields this
                                // IllegalStateException, naming the SDK error.
                                // NETWORK_CONNECTION_ERROR with a null exception keeps null. Any
                                // non-null exception is passed through unchanged.
                                IllegalStateException(
                                    "INTERNAL_ERROR emitted by SDK without exception (sdkError=${it.error})"
                                )
                            } else {
                                it.exception
                            }

                            // The failure event always carries the mapped cause, while its
                            // exception may still be null for causes other than INTERNAL_ERROR.
                            channel.trySend(
                                MpocTransactionFailed(
                                    cause = cause,
                                    exception = finalException
                                )
                            )

                            channel.close()
                        }
                    }
                }
            },
            if (isCardScanHookEnabled) TransactionEventListener(manager, channel, 1) else null,
        )

        // Keep the producer alive until a terminal result closes the channel or the collector cancels.
        channel.awaitClose(ManagerCallback(manager, 2))
    }

    companion object {
        @JvmStatic
        fun onUiMessage(manager: MppMpocManager, channel: ProducerScope<Any>, message: UiMessage) {
            with(manager) {
                // The id is logged before mapping, so unknown ids still show their raw value in
                // the log.
                log("executeTransaction: onUiMessage(${message.id})")

                // Ids not listed fall back to UNKNOWN_EVENT, so each message sends exactly one
                // event.
                val event = when (message.id) {
                    UiMessageId.PRESENT_CARD -> MpocTransactionUiEvent.PRESENT_CARD
                    UiMessageId.HOLD_STILL -> MpocTransactionUiEvent.HOLD_STILL
                    UiMessageId.PRESENT_CARD_AGAIN -> MpocTransactionUiEvent.PRESENT_CARD_AGAIN
                    UiMessageId.AUTHORISING_PLEASE_WAIT -> MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT
                    UiMessageId.APPROVED -> MpocTransactionUiEvent.APPROVED
                    UiMessageId.NOT_AUTHORISED -> MpocTransactionUiEvent.NOT_AUTHORISED
                    UiMessageId.PLEASE_ENTER_PIN -> MpocTransactionUiEvent.PLEASE_ENTER_PIN
                    UiMessageId.PROCESSING_ERROR -> MpocTransactionUiEvent.PROCESSING_ERROR
                    UiMessageId.CARD_READ_OK_PLEASE_REMOVE -> MpocTransactionUiEvent.CARD_READ_OK_PLEASE_REMOVE
                    UiMessageId.TRY_ANOTHER_CARD -> MpocTransactionUiEvent.TRY_ANOTHER_CARD
                    UiMessageId.CLEAR_DISPLAY -> MpocTransactionUiEvent.CLEAR_DISPLAY
                    UiMessageId.SEE_PHONE -> MpocTransactionUiEvent.SEE_PHONE
                    UiMessageId.CARD_SCANNED_HOOKING -> MpocTransactionUiEvent.CARD_SCANNED_HOOKING
                    UiMessageId.INCORRECT_PIN -> MpocTransactionUiEvent.INCORRECT_PIN
                    UiMessageId.CONTACTLESS_DISABLED -> MpocTransactionUiEvent.CONTACTLESS_DISABLED
                    else -> MpocTransactionUiEvent.UNKNOWN_EVENT
                }

                // UI updates use trySend as well. Once a terminal result has closed the channel,
                // later messages are dropped rather than delivered.
                channel.trySend(MpocUiEventUpdate(event))
            }
        }
    }
}
