/*
 * Maps a transaction result callback to provider events by the callback's runtime type and, in one
 * branch, by the type of its nested value. Two nested types post events, some after a blocking
 * session lookup, and any other nested value posts nothing. The other two callback types are
 * emitted straight through the provider instead of through postEvent.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.google.android.gms.internal.mlkit_vision_common.y7
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.NordaRexException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.NordaRexExceptionCause
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TransactionApprovedEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TransactionCancelledEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TransactionErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TransactionNotAuthorisedEvent
import com.nordarex.tsdk.api.callbacks.TransactionNotAuthorised
import com.nordarex.tsdk.api.callbacks.TransactionNotAuthorisedReason
import com.nordarex.tsdk.api.callbacks.TransactionResult
import com.nordarex.tsdk.api.callbacks.h
import com.nordarex.tsdk.api.callbacks.i
import com.nordarex.tsdk.api.callbacks.j
import com.nordarex.tsdk.api.callbacks.k
import kotlinx.coroutines.runBlocking

internal fun TtpMppProviderImpl.handleTransactionResult(callback: TransactionResult) {
    when (callback) {
        is j -> when (callback.a()) {
            is h -> {
                // runBlocking holds the callback's thread until the lookup ends, and a null
                // response returns early with a network-error event instead.
                val sessionResponse = runBlocking(dispatcher) { approvedTransactionResponse() } ?: return postEvent(
                    ErrorEvent(
                        exception = NordaRexException(
                            cause = NordaRexExceptionCause.NETWORK_ERROR
                        )
                    )
                )
                // Copies the session response, replacing tcInfo with a value derived from the
                // callback.
                postEvent(
                    TransactionApprovedEvent(
                        sessionResponse = sessionResponse.copy(
                            tcInfo = y7.d(callback)
                        )
                    )
                )
            }

            is TransactionNotAuthorised -> {
                // The value is cast again because callback.a() is a call, so the smart cast from
                // the when subject does not apply to it.
                val reason = (callback.a() as TransactionNotAuthorised).a
                val responseDetail =
                    if (reason == TransactionNotAuthorisedReason.ONLINE_DECLINED) {
                        // Only online declines block for the payment lookup, and every other
                        // reason posts a null detail.
                        runBlocking(dispatcher) { onlineDeclinedTransactionDetail() }
                    } else null

                postEvent(
                    TransactionNotAuthorisedEvent(
                        callbackReason = reason,
                        responseDetail = responseDetail
                    )
                )
            }
        }
        is i -> provider.emit(TransactionCancelledEvent(cancelReason = callback.J))
        is k -> provider.emit(
            TransactionErrorEvent(cause = callback.a(), throwable = callback.b())
        )
    }
}
