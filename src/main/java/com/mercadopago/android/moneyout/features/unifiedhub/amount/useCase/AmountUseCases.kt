/*
 * Bundles the use cases for the amount step around one TransferSessionRepository, so the default
 * instances all share that session state. It also holds the entered amount and one feature-flag
 * value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Each default argument is built from the repository passed first, so replacing one use case
 * leaves the others on that same repository.
 */
class AmountUseCases(
    val transferSessionRepository: TransferSessionRepository,
    val fetchAndSaveAccountUseCase: FetchAndSaveAccountUseCase = FetchAndSaveAccountUseCase(transferSessionRepository),
    val getCalculatorUseCase: GetCalculatorUseCase = GetCalculatorUseCase(transferSessionRepository),
    val validateMoneyAmountUseCase: ValidateMoneyAmountUseCase = ValidateMoneyAmountUseCase(transferSessionRepository),
    val confirmAmountUseCase: ConfirmAmountUseCase = ConfirmAmountUseCase(transferSessionRepository),
    val startCheckoutUseCase: CheckoutDeeplinkBuilder = CheckoutDeeplinkBuilder(transferSessionRepository),
    val validateDescriptionUseCase: AmountUseCase = AmountUseCase()
){
    /**
     * Starts null and is set only by callers.
     */
    var amount: String? = null

    // Read once when the use cases are created
    val createIdempotencyOnCreateViewEnabled: Boolean = FeatureFlagChecker.isFeatureEnabled("create_idempotency_on_create_view", false)

    companion object

}
