/*
 * Checks that the token behind the carousel's selected card is ready for payment, then makes that
 * card the stored default, reporting the outcome as a Result instead of throwing. invoke rejects
 * three cases: a missing token, a fetched state that is not ACTIVE, and a token with no keys. Each
 * rejection is tracked with a reason, refreshes the card repository state and fails with
 * CardNotReadyException. A ready token goes to alignDefaultForReadyCard, which inserts or updates
 * the card and then tries to schedule replenishment. The instance keeps alignedTokenId across
 * calls, so earlier calls change what later inserts do.
 */
package com.quanerex.android.nfcpayments.core.multitokenV2.domain.usecase

import androidx.work.ExistingWorkPolicy
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.card.CardModel2
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.model.CardTokenState
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.model.TokenizedCardState
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.TokenCardMapper
import com.quanerex.android.nfcpayments.core.multitokenV2.data.repository.CardInfoRepository
import com.quanerex.android.nfcpayments.core.newpayment.NewPaymentLauncher
import com.quanerex.android.nfcpayments.core.newpayment.authentication.NonDefaultCardActivator
import com.quanerex.android.nfcpayments.core.newpayment.authentication.NonDefaultCardActivatorImpl
import com.quanerex.android.nfcpayments.core.payment.model.CPSPaymentType
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManager
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.ReplenishmentRepository
import com.quanerex.android.nfcpayments.core.tracking.Tracker2
import java.util.concurrent.CancellationException

internal class SyncCarouselSelectedCardUseCase(
    private val cardCrudRepository: CardCrudRepository,
    private val nonDefaultCardActivator: NonDefaultCardActivator,
    private val localRepository: CardInfoRepository,
    private val replenishmentRepository: ReplenishmentRepository,
    private val createManagerForCard: (Card2) -> ReplenishmentManager,
    private val getCardState: suspend (TokenId) -> CardTokenState = { CardModel2().fetchState(it) },
) {
    // Ultimo token alineado como default.
    private var alignedTokenId: String? = null

    suspend operator fun invoke(
        tokenId: TokenId?,
        cardId: String,
        from: String,
    ): Result<Unit> {
        // Si no hay token activo claro, exigimos estado tokenized antes de tocar defaults.
        if (tokenId == null) {
            logUnsetDefaultCard(from, tokenId, "NOT_TOKENIZED")
            cardCrudRepository.refreshState()
            return Result.failure(
                CardNotReadyException(CardNotReadyReason.NOT_TOKENIZED)
            )
        }

        // A null state from getCardState counts as not ready; with state ACTIVE, keyCount must
        // still be at least 1.
        val tokenState = getCardState(tokenId)
        val isReady = tokenState?.state == TokenizedCardState.ACTIVE &&
            tokenState.keyCount > 0

        if (!isReady) {
            // Example: ACTIVE with keyCount 0 gives NO_KEYS, while a null state or any state other
            // than ACTIVE gives NOT_ACTIVE, which is checked first.
            val reason = when {
                tokenState?.state != TokenizedCardState.ACTIVE -> CardNotReadyReason.NOT_ACTIVE
                else -> CardNotReadyReason.NO_KEYS
            }
            logUnsetDefaultCard(from, tokenId, reason.name)
            cardCrudRepository.refreshState()
            return Result.failure(CardNotReadyException(reason))
        }

        // La alineacion ocurre solo con tarjetas consistentes y listas para uso.
        return alignDefaultForReadyCard(
            tokenId = tokenId,
            cardId = cardId,
            from = from,
        )
    }

    private suspend fun alignDefaultForReadyCard(
        tokenId: TokenId,
        cardId: String,
        from: String,
    ): Result<Unit> {
        try {
            val cardValue = tokenId.value

            // When no card is stored, a new Card2 is built from the given ids; otherwise the
            // existing record is updated with the token, the current user and the caller's origin.
            if (cardCrudRepository.isCardMissing()) {
                val card = Card2(
                    cardId = cardId,
                    tokenCardMapper = TokenCardMapper(tokenId = tokenId)
                )
                val insertSucceeded = cardCrudRepository.insertCard(card)
                // A failed insert falls back to activating the token through
                // nonDefaultCardActivator and leaves alignedTokenId unchanged.
                if (!insertSucceeded) {
                    nonDefaultCardActivator.activate(cardValue)
                } else {
                    // After a successful insert, the first token seen is only recorded. A later
                    // insert with a different token restarts the contactless payment flow and
                    // records the new token. The same token again does nothing more.
                    if (alignedTokenId == null) {
                        alignedTokenId = cardValue
                    } else if (cardValue != alignedTokenId) {
                        // Desactiva el pago actual del SDK antes de relanzar el flujo contactless.
                        val activator = nonDefaultCardActivator as NonDefaultCardActivatorImpl
                        com.welrotec.mfs.mwsdk.payment.e.a()?.deactivate()
                        NewPaymentLauncher.launch(activator.context, CPSPaymentType.CONTACTLESS)
                        alignedTokenId = cardValue
                    }
                }
            } else {
                val userId = AuthenticationInstance.userId.orEmpty()
                cardCrudRepository.updateCard(
                    tokenId = tokenId,
                    userId = userId,
                    from = from,
                )
            }

            // Runs after both the insert and update branches; its own failures are swallowed
            // there, so success is returned either way.
            triggerReplenishmentIfNeeded(
                tokenId = tokenId,
                cardId = cardId,
            )
            return Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into a
            // failed Result.
            throw e
        } catch (e: Exception) {
            // Any other exception from insert, update, activation or relaunch is tracked as
            // ALIGN_FAILED, the state is refreshed, and the exception itself is returned inside
            // the failure.
            logUnsetDefaultCard(from, tokenId, "ALIGN_FAILED")
            cardCrudRepository.refreshState()
            return Result.failure(e)
        }
    }

    private companion object {
        /**
         * Shared tracking event for every rejection and failure path, carrying the caller's
         * origin, the token value and the reason name.
         */
        fun logUnsetDefaultCard(
            from: String,
            tokenId: TokenId?,
            reason: String,
        ) {
            Tracker2.track(
                path = "/cards/nfc/core/unset_default_card",
                properties = mapOf(
                    "from" to from,
                    "token_id" to (tokenId?.value ?: ""),
                    "reason" to reason
                )
            )
        }
    }

    private suspend fun triggerReplenishmentIfNeeded(tokenId: TokenId, cardId: String) {
        // No locally stored card means there is nothing to replenish, so the method returns
        // quietly.
        val card = localRepository.findCard(cardId) ?: return

        val manager = try {
            // An IllegalArgumentException from the factory means no manager can be made for this
            // card, so replenishment is skipped.
            createManagerForCard(card)
        } catch (e: IllegalArgumentException) {
            return
        }

        try {
            // Scheduling happens only when the repository reports that the token needs
            // replenishment.
            if (replenishmentRepository.needsReplenishment(tokenId)) {
                manager.schedule(tokenId, existingWorkPolicy = ExistingWorkPolicy.REPLACE)
            }
        } catch (e: CancellationException) {
            // Cancellation still propagates here, as in alignDefaultForReadyCard.
            throw e
        } catch (e: Exception) {
            // Best-effort: los fallos de replenishment no se propagan.
        }
    }
}
