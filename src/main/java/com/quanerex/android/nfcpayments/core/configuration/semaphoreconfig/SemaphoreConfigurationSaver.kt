/*
 * Stores semaphore configuration that arrives through the generic ConfigurationFetcher path, once
 * the fetched Configuration is confirmed to be the semaphore subtype.
 */
package com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig

import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.model.SemaphoreConfiguration
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigRepository

internal class SemaphoreConfigurationSaver(private val repository: SemaphoreConfigRepository) : ConfigurationFetcher {

    /**
     * Returns false for any other Configuration subtype or for a null data payload; otherwise it
     * hands the payload to the repository and returns true.
     */
    override suspend fun fetchConfiguration(configuration: Configuration): Boolean =
        when (configuration) {
            is SemaphoreConfiguration -> configuration.data?.let {
                repository.putSemaphoreConfigurationData(it)
                true
            } ?: false

            else -> false
        }
}
