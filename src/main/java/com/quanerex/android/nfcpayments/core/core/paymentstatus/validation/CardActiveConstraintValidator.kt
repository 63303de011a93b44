/*
 * Reports whether the user's tokenized card is in the ACTIVE state, as a PaymentStatus.
 * actualValidation first waits for cards to load through the inherited awaitCardLoading. It then
 * fetches the card through GetCardUseCase and reads its token status from CardStatusSource. A
 * failed load, a missing card or a missing status each count as not active. getInstance hands out
 * one shared validator, built from the first Context it receives.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusSource
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.CardRequestValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory
import com.quanerex.android.nfcpayments.core.model.TokenizedCardState
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase

/**
 * Card constraint validator responsible for checking if the tokenized card is active.
 */
class CardActiveConstraintValidator(
    initializeChecker: InitializationChecker,
    cardLocalRequestRepository: LocalCardRepository,
    private val cardTokenStatusRepository: CardStatusSource,
    userAccess: UserIdProvider,
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get()
) : CardRequestValidator(
    initializeChecker,
    cardLocalRequestRepository,
    userAccess
) {
    override val name: String = "CardActive"
    override val description: String = "is_token_active"

    /**
     * The Boolean from isCardActiveAsync is turned into a PaymentStatus by the inherited statusOf.
     */
    override suspend fun actualValidation(): PaymentStatus =
        statusOf(isCardActiveAsync())

    public suspend fun isCardActiveAsync(): Boolean {
        val areCardsLoaded = awaitCardLoading()
        // If loading reports false, no card lookup is attempted and the card is treated as not
        // active.
        if (!areCardsLoaded) return false

        return isTokenizedCardStateActive()
    }

    suspend fun isTokenizedCardStateActive(): Boolean {
        // The card is looked up with CardIdentifier.EmptyCardId; a null result gives false.
        val card = getCardUseCase(CardIdentifier.EmptyCardId) ?: return false
        val status = cardTokenStatusRepository.getTokenStatus(card)
        // A null status, or any cardState other than ACTIVE, gives false.
        return status?.cardState == TokenizedCardState.ACTIVE
    }

    companion object {
        /**
         * Double-checked locking: the unlocked read is the fast path, and the second read inside
         * synchronized keeps two threads that both saw null from building two instances. The
         * context only matters on the call that creates the instance.
         */
        fun getInstance(context: Context): CardActiveConstraintValidator = instance
            ?: synchronized(this) {
                instance ?: CardActiveConstraintValidator(
                    SdkInitializationCheckerFactory.create(context),
                    CardLocalRequestRepositoryFactory.createRepository(context),
                    CardStatusRepositoryFactory.create(),
                    AuthenticatedUserIdProvider()
                ).also { instance = it }
            }

        /**
         * Volatile makes the instance written inside the lock visible to threads doing the
         * unlocked first read.
         */
        @Volatile
        private var instance: CardActiveConstraintValidator? = null
    }
}
