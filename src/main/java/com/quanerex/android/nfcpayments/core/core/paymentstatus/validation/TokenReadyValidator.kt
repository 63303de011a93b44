package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.CardRequestValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory

/**
 *  This class is used to validate if the token is ready
 *  It inherits from the [CardRequestValidator] class
 *
 *  @param initializeChecker [InitializationChecker] : it is used to check if the SDK is initialized
 *  @param cardLocalRequestRepository [LocalCardRepository] : it is used to get the token requests
 *  @param userAccess [UserIdProvider] it is used to get the user id
 *  It is used in the [CardRequestValidator] class as a constructor parameter
 *
 */
class TokenReadyValidator(
    initializeChecker: InitializationChecker,
    cardLocalRequestRepository: LocalCardRepository,
    userAccess: UserIdProvider = AuthenticatedUserIdProvider()
) : CardRequestValidator(
        initializeChecker,
        cardLocalRequestRepository,
        userAccess
    ) {
    /**
     * This method is used to get the name of the Payment Status Validator
     * @return a [String] that indicates the name of the Payment Status Validator
     */
    override val name = "TokenReady"

    /**
     * This method is used to get the description of the Payment Status Validator
     * @return a [String] that indicates the description of the Payment Status message
     */
    override val description = "is_token_ready"

    /**
     * This method is used to validate if the token is ready
     * It inherits from the [CardRequestValidator] class
     * @return a [PaymentStatus] that indicates if the token is ready
     */
    override suspend fun performValidation(): PaymentStatus {
        // The result of loadCardRequests from the parent class decides the status. This validator
        // adds no extra condition on the card requests.
        return statusOf(loadCardRequests())
    }
    companion object {
        @Volatile
        private var INSTANCE: TokenReadyValidator? = null
        /**
         * The instance is cached after the first call, so a different context passed later never
         * reaches the checker or the repository.
         */
        fun getInstance(context: Context): TokenReadyValidator {
            return INSTANCE ?: synchronized(this) {
                // No userAccess is passed here, so the default AuthenticatedUserIdProvider is
                // used. The local card repository is created from the context of the first call
                // only, and later calls ignore their context.
                INSTANCE ?: TokenReadyValidator(
                    SdkInitializationCheckerFactory.create(context),
                    CardLocalRequestRepositoryFactory.createRepository(context)
                ).also { INSTANCE = it }
            }
        }
    }
}
