/*
 * Routes a transaction result from the SDK callback to the provider. A j result whose a() is an h
 * leads to a blocking fetch of token session details, which ends in a ResultEvent or an
 * ErrorEvent. A j result with any other a() emits a tokenization error. k and i results are not
 * emitted; they are sent to the provider's token state as transaction-error and cancel events. The
 * when has no else branch, so a result of any other type is ignored.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.google.android.gms.internal.mlkit_vision_common.y7
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.NordaRexException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.NordaRexExceptionCause
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ResultEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TokenizationErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TransactionErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.CancelEvent
import com.nordarex.tsdk.api.callbacks.TransactionErrorCause
import com.nordarex.tsdk.api.callbacks.TransactionResult
import com.nordarex.tsdk.api.callbacks.h
import com.nordarex.tsdk.api.callbacks.i
import com.nordarex.tsdk.api.callbacks.j
import com.nordarex.tsdk.api.callbacks.k
import kotlinx.coroutines.runBlocking

internal class TokenizationResultHandler(private val provider: TteMppProviderImpl) {

    operator fun invoke(result: TransactionResult) {
        when (result) {
            is j -> {
                // Details are fetched only in this case; otherwise an INTERNAL_ERROR tokenization
                // event with a null second argument is emitted.
                if (result.a() is h) {
                    requestTokenDetails(result)
                } else {
                    provider.emit(TokenizationErrorEvent(TransactionErrorCause.INTERNAL_ERROR, null))
                }
            }

            is k -> {
                provider.tokenState
                    .send(
                        TransactionErrorEvent(cause = result.a(), throwable = result.b())
                    )
            }

            is i -> {
                provider.tokenState
                    .send(
                        CancelEvent(result.J)
                    )
            }
        }
    }

    private fun requestTokenDetails(result: j) {
        // Blocks the SDK callback until the session details are fetched
        val tokenSessionData = runBlocking(provider.dispatcher) {
            HandleTransactionResultRequestBlock(provider).invoke()
        }
        // Whatever makes the request block return null, the result is reported as a network error.
        if (tokenSessionData == null) {
            provider.emit(ErrorEvent(cause = NordaRexException(NordaRexExceptionCause.NETWORK_ERROR)))
        } else {
            // The copy keeps the fetched session data and replaces only cardScheme with
            // y7.d(result).
            provider.emit(
                ResultEvent(tokenSessionData.copy(cardScheme = y7.d(result)))
            )
        }
    }
}
