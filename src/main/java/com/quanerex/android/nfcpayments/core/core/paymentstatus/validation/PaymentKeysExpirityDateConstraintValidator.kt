package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusSource
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ValidatorWithSdkDependency
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import java.util.Calendar

/**
 *  This class is used to validate if the Payment Keys are not Expiry
 *  It inherits from the [ValidatorWithSdkDependency] class
 *
 *  @param initializeChecker [InitializationChecker] : it is used to check if the SDK is initialized
 *  @param cardTokenStatusRepository [CardStatusSource] : it is used to get the status of the card
 *  @param userAccess the [UserIdProvider] that will be used to get the user id
 *  @param cardEnvironmentRepositoryProvider the [CardEnvironmentRepositoryProvider] that will be used to get the card scheme
 *  @param getCardUseCase the [GetCardUseCase] that will be used to get the card
 *  It is used in the [ValidatorWithSdkDependency] class as a constructor parameter
 */

class PaymentKeysExpirityDateConstraintValidator(
    initializeChecker: InitializationChecker,
    private val cardTokenStatusRepository: CardStatusSource,
    userAccess: UserIdProvider,
    private val cardEnvironmentRepositoryProvider: CardEnvironmentRepositoryProvider,
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get()
) : ValidatorWithSdkDependency(
        initializeChecker,
        userAccess
    ) {

    /**
     *  This method is used to get the name of the Payment Status Validator
     *  @return a [String] that indicates the name of the Payment Status Validator
     */
    override fun getName() = "ArePaymentKeysNotExpiry"

    /**
     *  This method is used to get the description of the Payment Status Validator
     *  @return a [String] that indicates the description of the Payment Status message
     */
    override fun getDescription() = "payment_keys_expiry_date"

    /**
     *  This method is used to validate if the Payment Keys are not Expiry
     *  @return a [PaymentStatus] that indicates the status of the Payment Keys
     */
    override suspend fun actualValidation(): PaymentStatus {
        return statusOf(arePaymentKeysNotExpiryAsync())
    }

    /**
     * V2 cards always pass and unrecognised schemes always fail. For V3, a missing card or a
     * missing token status also counts as not expired. Only a status without an expiry date, or a
     * date already reached, fails.
     */
    suspend fun arePaymentKeysNotExpiryAsync(): Boolean {
        // EmptyCardId may yield no card. The scheme lookup below receives that null card as well.
        val card = getCardUseCase.invoke(CardIdentifier.EmptyCardId)
        return when (cardEnvironmentRepositoryProvider.getCardScheme(card)) {
            NfcCardScheme.V2 -> true
            NfcCardScheme.V3 -> {
                card?.let {
                    val tokenStatus = cardTokenStatusRepository.getTokenStatus(it)
                        ?: return true
                    // A token status that carries no expiry date is reported as expired rather
                    // than as not expired.
                    val expiryDate = tokenStatus.expiryDate
                        ?: return false
                    val formatter = DateUtils2()
                    // The expiry string must be in yyyy-MM-dd form, so it carries no time of day.
                    val validExpiryDate = formatter.parseDate(expiryDate, "yyyy-MM-dd")
                    val currentDate = Calendar.getInstance().time
                    // The comparison is strict: the keys count as expired as soon as the current
                    // instant equals or passes the parsed date.
                    currentDate < validExpiryDate
                } ?: true
            }
            else -> false
        }
    }

    /**
     *  Returns the expiry date of the payment keys, or an empty string when the status is pending or there is no card
     */
    override suspend fun getTrackableValue(): String? {
        val card = getCardUseCase.invoke(CardIdentifier.EmptyCardId)
        // A Pending status from the parent short-circuits to an empty string, so no expiry lookup
        // is made.
        val status = super.getStatus()
        return if (status == PaymentStatus.Pending || card == null) {
            ""
        } else {
            cardTokenStatusRepository.getExpiryDate(
                card,
                cardEnvironmentRepositoryProvider.getCardScheme(card)
            )
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: PaymentKeysExpirityDateConstraintValidator? = null
        /**
         * There is one instance per process. The context from the first call builds the checker
         * and card environment, and later calls ignore their context.
         */
        fun getInstance(context: Context): PaymentKeysExpirityDateConstraintValidator {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PaymentKeysExpirityDateConstraintValidator(
                    SdkInitializationCheckerFactory.create(context),
                    CardStatusRepositoryFactory.create(),
                    AuthenticatedUserIdProvider(),
                    CardEnvironmentRepositoryProvider(CardEnvironmentImpl(context))
                ).also { INSTANCE = it }
            }
        }
    }
}
