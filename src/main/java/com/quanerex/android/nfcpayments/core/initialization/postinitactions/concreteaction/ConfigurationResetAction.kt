/*
 * Re-runs NFC payments configuration for the user, then saves remote payment data through the
 * first registered configurer holding the payments repository; configuration always comes first.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.configurer.ConfigurerRegistry
import com.quanerex.android.nfcpayments.payments.configurer.PaymentsRepositoryHolder
import com.quanerex.android.nfcpayments.payments.data.repository.NfcPaymentsRepositoryImpl

internal class ConfigurationResetAction(
    private val nfcConfigurationManager: NfcConfigurationManager,
    private val userId: String
) : ConcreteAction {
    override suspend fun execute() {
        nfcConfigurationManager.configureNfcPaymentsFeature(userId)
        // First registered configurer that holds the payments repository
        val paymentsRepositoryHolder = ConfigurerRegistry.registry.entries
            .firstNotNullOfOrNull { it.value as? PaymentsRepositoryHolder }
        // With no holder registered nothing is saved; otherwise the repository must be an
        // NfcPaymentsRepositoryImpl, or the cast throws ClassCastException.
        if (paymentsRepositoryHolder != null) {
            (paymentsRepositoryHolder.repository as NfcPaymentsRepositoryImpl).saveRemotePaymentData()
        }
    }
}
