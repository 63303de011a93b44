/*
 * Reports, as a PaymentStatus, whether the user has a default card set. isDefaultCardAsync waits
 * for cards to load through the inherited awaitCardLoading. It then calls fetchUserId on the
 * UserIdProvider before it asks CardCrudRepository whether a default card exists. If loading
 * fails, the result is false without querying the repository. getInstance returns one shared
 * validator, built from the first Context it receives.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.CardRequestValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory

/**
 * Default card constraint validator responsible for checking if the default card is set.
 */
class DefaultCardConstraintValidator(
    initializeChecker: InitializationChecker,
    cardLocalRequestRepository: LocalCardRepository,
    private val cardCrudRepository: CardCrudRepository,
    private val userAccess: UserIdProvider
) : CardRequestValidator(
    initializeChecker,
    cardLocalRequestRepository,
    userAccess
) {

    override val name: String = "DefaultCard"

    override val description: String = "is_default_card"

    override suspend fun actualValidation(): PaymentStatus =
        statusOf(isDefaultCardAsync())

    public suspend fun isDefaultCardAsync(): Boolean {
        val areCardsLoaded = awaitCardLoading()
        // If loading reports false, the repository is never queried and no default card is
        // reported.
        if (!areCardsLoaded) return false
        // This call runs before the repository query, and its return value is not kept.
        userAccess.fetchUserId()
        val cardDefaultForUser = cardCrudRepository.isDefaultCardSet()
        return cardDefaultForUser
    }

    companion object {
        /**
         * Double-checked locking: the second null check inside synchronized keeps racing callers
         * from creating two instances. Later calls ignore their context.
         */
        fun getInstance(context: Context): DefaultCardConstraintValidator = instance ?: synchronized(this) {
            instance ?: DefaultCardConstraintValidator(
                SdkInitializationCheckerFactory.create(context),
                CardLocalRequestRepositoryFactory.createRepository(context),
                CardCrudRepositoryFactory.createRepository(context),
                AuthenticatedUserIdProvider()
            ).also { instance = it }
        }

        /**
         * Volatile makes the write inside the lock visible to the unlocked first read.
         */
        @Volatile
        private var instance: DefaultCardConstraintValidator? = null
    }
}
