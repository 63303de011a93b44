package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.model.TokenizedCardState
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Whether any [cards] entry resolves to an ACTIVE token state that has no payment keys left,
 * or whose keys are considered stale for the card's scheme (an expiration date that is missing,
 * unparseable or not in the future, or a scheme without a dedicated rule).
 */
internal class AnyActiveCardOutOfPaymentKeysCheck(
    private val cards: List<Card>,
    private val validator: AnyActiveCardOutOfPaymentKeysValidator
) : suspend CoroutineScope.() -> Boolean {
    /**
     * One async lookup runs per card in the given scope, and awaitAll fails if any lookup throws.
     * An empty card list yields false.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = cards
        .map { scope.async { CardStatusLookup(it, validator).invoke(this) } }
        .awaitAll()
        .any { (card, state) ->
            state != null && state.cardState() == TokenizedCardState.ACTIVE &&
                (
                    state.paymentKeysCount() <= 0 ||
                        when (card.cardScheme() ?: validator.cardSchemeResolver.resolve(null)) {
                            // VISA cards are never stale by date. They count only when no payment
                            // keys remain.
                            NfcCardScheme.VISA -> false
                            // Keys are stale unless the date parses as yyyy-MM-dd and lies in the
                            // future. A missing date or a parse or compare error counts as stale.
                            NfcCardScheme.AMERICAN_EXPRESS ->
                                state.expirationDate()?.let { !runCatching { validator.dateUtils.isFutureDate(validator.dateUtils.parseDate(it, "yyyy-MM-dd")) }.getOrDefault(false) } ?: true
                            else -> true
                        }
                    )
        }
}
