package com.quanerex.android.nfcpayments.payments.domain.usecase

import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.UserFlavorRepository
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider

/**
 * Provides access to card and flavor configuration data.
 *
 * Implements [PaymentUseCase] to allow integration into the payment UseCase flow.
 *
 * It holds:
 * - [CardEnvironmentRepositoryProvider] for card environment data.
 * - [UserFlavorRepository] for flavor configuration data.
 */
class CardFlavorProvider(
    private val cardEnvironmentRepositoryProvider: CardEnvironmentRepositoryProvider,
    private val flavorConfigurationRepository: UserFlavorRepository
) : PaymentUseCase {

    /**
     * This class declares no members of its own. The empty companion gives a receiver for
     * extensions declared on CardFlavorProvider.Companion.
     */
    companion object
}
