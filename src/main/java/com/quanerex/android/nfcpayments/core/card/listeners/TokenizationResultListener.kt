/*
 * Turns the callback of an asynchronous tokenization call into the outcome of the inherited result
 * future. A success publishes a set-default-card event and completes the future with the
 * callback's result. A null callback or a failure completes it exceptionally, and a failure is
 * first reported to the tracker with its error details.
 */
package com.quanerex.android.nfcpayments.core.card.listeners

import com.welrotec.mfs.mwsdk.utils.async.b
import com.quanerex.android.nfcpayments.core.card.tracker.GsonProvider
import com.quanerex.android.nfcpayments.core.card.tracker.TrackingEvent
import com.quanerex.android.nfcpayments.core.messaging.SetDefaultCardEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable

class TokenizationResultListener(
    private val cardManagerServiceTracker: GsonProvider = GsonProvider()
) : HandlerThreadAwaitable() {

    override fun execute(asyncResult: b?) {
        // A null callback has no error fields to report, so it fails the future without tracking.
        if (asyncResult == null) {
            result.completeExceptionally(Exception("AsyncResult is null"))
        } else {
            if (asyncResult.isSuccessful) {
                // The event is emitted before the future is completed.
                NfcListenableEventPublisher.emit(SetDefaultCardEvent)
                result.complete(asyncResult.result)
            } else {
                // The failure fields go into a TrackingEvent and are read back as code, message,
                // params and cause. Missing values become empty strings, and params are serialized
                // to JSON, with an empty string used when they are null.
                TrackingEvent(asyncResult.errorMessage, asyncResult.errorCode, asyncResult.additionalInformation, asyncResult.causingException).apply {
                    NfcTracker.trackEvent("/cards/nfc/enrollment/tokenization/card_default/error", mapOf(
                        "error_code" to code?.toString().orEmpty(),
                        "error_message" to message.orEmpty(),
                        "additional_information" to cardManagerServiceTracker.gson.toJson(params ?: ""),
                        "causing_exception" to cause?.message.orEmpty()
                    ))
                }

                // Callers get only a generic exception, and the error details go only to the
                // tracker.
                result.completeExceptionally(Exception("AsyncResult was not successfully"))
            }
        }
    }
}
