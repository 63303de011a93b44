/*
 * Handles one card reader event per call and settles a shared CompletableDeferred that another
 * coroutine awaits. On a successful read it merges card data into the selling data held by the
 * store. On a reset it flags the store, and on an error it records and tracks a PaymentError
 * before failing the deferred. The unchecked casts to ProcessCardStoreImpl, SellingDataHolder and
 * PaymentRepositoryImpl throw ClassCastException for any other implementation, and they do so
 * before the deferred is settled.
 */
package com.mercadopago.selling.card.reader.plugin.processcard.domain

import com.mercadopago.selling.data.domain.model.cardreader.CardReadError
import com.mercadopago.selling.data.domain.model.cardreader.CardReadSuccess
import com.mercadopago.selling.data.domain.model.cardreader.CardReaderEvent
import com.mercadopago.selling.data.domain.model.cardreader.CardReaderReset
import com.mercadopago.selling.data.domain.repository.PaymentRepositoryImpl
import com.mercadopago.selling.data.plugin.processcard.ProcessCardStoreImpl
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.data.SellingDataHolder
import com.mercadopago.selling.utils.extensions.toPtmTrackKey
import kotlinx.coroutines.CompletableDeferred

internal class CardReaderEventCollector(
    private val useCase: ProcessCardTypeUseCase,
    private val deferredResult: CompletableDeferred<Unit>
) {
    /**
     * Only the first complete or completeExceptionally call settles the deferred. Later events
     * still update the store or repository, but their completion calls have no effect.
     */
    suspend operator fun invoke(event: CardReaderEvent) {
        when (event) {
            is CardReadSuccess -> {
                val cardData = event.cardData
                val store = useCase.processCardStore as ProcessCardStoreImpl
                val holder = store.sellingDataHolder as SellingDataHolder
                val sellingData = holder.sellingData
                // Copies the read card's tokens and payment details into the stored selling data
                if (sellingData != null) {
                    val postCardTokens = cardData.postCardTokens
                    val putCardTokens = cardData.putCardTokens
                    val paymentInfo = sellingData.paymentInfo
                    // When the selling data has no payment info, the payment info stays null and
                    // the card is not recorded. The tokens are still copied below.
                    val updatedPaymentInfo = if (paymentInfo != null) {
                        val cardReadingMethod = cardData.cardReadingMethod
                        val paymentChannel = cardData.paymentChannel
                        paymentInfo.copy(
                            card = cardData.card,
                            cardReadingMethod = cardReadingMethod,
                            paymentChannel = paymentChannel
                        )
                    } else {
                        null
                    }
                    // Replaces the holder's value with a copy in which both token fields take the
                    // read card's values.
                    holder.sellingData = sellingData.copy(
                        paymentInfo = updatedPaymentInfo,
                        postCardTokens = postCardTokens,
                        putCardTokens = putCardTokens
                    )
                }
                // Completes even when no selling data was held, so the waiter resumes although
                // nothing was stored.
                deferredResult.complete(Unit)
            }
            is CardReaderReset -> {
                (useCase.processCardStore as ProcessCardStoreImpl).setCardReset(true)
                // A reset completes normally, just like a read, so it can be told apart from a
                // read only through the store's reset flag.
                deferredResult.complete(Unit)
            }
            is CardReadError -> {
                // The reader error is wrapped once, and that same PaymentError is stored in the
                // repository and also used to fail the deferred.
                val error = PaymentError.CardProcess(event.error)
                val repository = useCase.paymentRepository as PaymentRepositoryImpl
                repository.setError(error)
                // Tracking happens only when the track lookup succeeds. A failed lookup is skipped
                // silently, and the deferred is still failed below.
                repository.getPtmTrack(event.error.toPtmTrackKey()).onSuccess {
                    useCase.ptmUseCase.track(it)
                }
                // The waiter receives the PaymentError as an exception, after it has already been
                // stored in the repository.
                deferredResult.completeExceptionally(error)
            }
        }
    }
}
