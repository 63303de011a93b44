/*
 * Wraps a UserFlavorRepository in a public property so callers can reach the flavor configuration.
 */
package com.quanerex.android.nfcpayments.payments.domain.usecase

import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.UserFlavorRepository

/**
 * Holds the flavor configuration repository.
 */
class FlavorConfigProvider(
    val flavorConfigurationRepository: UserFlavorRepository
) {
    companion object
}
