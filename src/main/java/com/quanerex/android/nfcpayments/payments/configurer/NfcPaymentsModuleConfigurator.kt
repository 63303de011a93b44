/*
 * Registers the payments repository at configuration time. A repository built from the context is
 * wrapped in a PaymentsRepositoryHolder and put into the shared ConfigurerRegistry under
 * PAYMENTS_DATA.
 */
package com.quanerex.android.nfcpayments.payments.configurer

import android.content.Context
import com.bugsnag.android.Bugsnag
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.nfcpayments.core.configurer.ConfigurerRegistry
import com.quanerex.android.nfcpayments.payments.data.repository.RepositoryFactory

class NfcPaymentsModuleConfigurator : Configurable {
    override fun configure(context: Context) {
        val repository = RepositoryFactory.createRepository(context)
        val map = mapOf("PAYMENTS_DATA" to PaymentsRepositoryHolder(repository))
        val registry = ConfigurerRegistry.registry
        // Reports keys that are already registered before they get overwritten.
        for (entry in map.entries) {
            if (registry.containsKey(entry.key) && Bugsnag.isStarted()) {
                // Only a bare Exception is sent, and only once Bugsnag has started; the overwrite
                // below happens either way.
                Bugsnag.notify(Exception())
            }
        }
        registry.putAll(map)
    }

    companion object
}
