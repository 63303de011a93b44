package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusSource
import com.quanerex.android.nfcpayments.core.card.repository.status.CardTokenStatusRepositoryImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ValidatorWithSdkDependency
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase

/**
 * Validator that checks whether the user has enough payment keys.
 */
class EnoughPaymentKeysConstraintValidator(
    initializeChecker: InitializationChecker,
    private val cardTokenStatusRepository: CardStatusSource,
    userAccess: UserIdProvider,
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get() as GetCardUseCase
) : ValidatorWithSdkDependency(
    initializeChecker,
    userAccess
) {

    override val name = "HasEnoughPaymentKeys"

    override val description = "number_of_payment_keys"

    /**
     * Evaluates the number of payments left for the current card token.
     *
     * @return The number of payments left, or -1 when the status is pending or there is no card.
     */
    override suspend fun evaluate(): Int {
        // EmptyCardId asks for the card without naming one. A null result means there is no card,
        // and evaluate then returns -1.
        val tokenId = getCardUseCase.invoke(CardIdentifier.EmptyCardId)
        // The status check runs before the token check. A Pending status also yields -1 when a
        // card exists, so -1 alone cannot tell "no card" apart from "pending".
        return if (safeValidation() != PaymentStatus.Pending && tokenId != null) {
            (cardTokenStatusRepository as CardTokenStatusRepositoryImpl).getNumberOfPaymentsKeyLeft(tokenId)
        } else {
            -1
        }
    }

    /**
     * Performs the validation to determine if there are enough payment keys available.
     *
     * @return A [PaymentStatus] indicating whether there are enough payment keys.
     */
    override suspend fun performValidation() =
        statusOf(areEnoughKeysToPayAsync())

    /**
     * Asynchronously checks if there are enough keys to pay.
     *
     * @return `false` if there is no card, `true` if the token status is unknown or has payments left.
     */
    private suspend fun areEnoughKeysToPayAsync(): Boolean {
        // With no card there are no keys to pay with, so the check fails at once without reading
        // the token status.
        val tokenId = getCardUseCase.invoke(CardIdentifier.EmptyCardId) ?: return false
        val paymentKeysPerToken = (cardTokenStatusRepository as CardTokenStatusRepositoryImpl).getTokenStatus(tokenId)
        // A missing status or a missing count is treated as enough keys. Only a known count of
        // zero or less returns false. For example, 3 left gives true, 0 gives false and null gives
        // true.
        return paymentKeysPerToken?.numberOfPaymentsLeft?.let { it > 0 } ?: true
    }

    companion object {

        /**
         * Volatile, so the unlocked fast-path read sees an instance fully built by another thread.
         */
        @Volatile
        private var instance: EnoughPaymentKeysConstraintValidator? = null

        /**
         * Gets the singleton instance of [EnoughPaymentKeysConstraintValidator].
         *
         * @param context The application context.
         * @return The singleton instance of [EnoughPaymentKeysConstraintValidator].
         */
        fun getInstance(
            context: Context
        ): EnoughPaymentKeysConstraintValidator =
            instance ?: synchronized(this) {
                // This second check inside the lock stops a waiting thread from building a second
                // instance. Only the first context passed is used; later calls return the same
                // instance whatever context they pass.
                instance ?: EnoughPaymentKeysConstraintValidator(
                    initializeChecker = SdkInitializationCheckerFactory.create(context),
                    cardTokenStatusRepository = CardStatusRepositoryFactory.create(),
                    userAccess = AuthenticatedUserIdProvider()
                ).also { instance = it }
            }
    }
}
