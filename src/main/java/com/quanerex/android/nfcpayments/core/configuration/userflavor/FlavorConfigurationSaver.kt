package com.quanerex.android.nfcpayments.core.configuration.userflavor

import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.UserFlavorRepository

/**
 * `FlavorConfigurationSaver` is a class that implements the `ConfigurationFetcher` interface.
 * This class is responsible for saving a user flavor configuration using a `UserFlavorRepository`.
 *
 * @param flavorRepository The repository used to save the user flavor configuration.
 */
internal class FlavorConfigurationSaver(private val flavorRepository: UserFlavorRepository) : ConfigurationFetcher {

    /**
     * Saves the user flavor configuration.
     *
     * @param configuration The configuration to be saved.
     * @return `true` if the configuration held user flavor data and it was saved, `false` otherwise.
     */
    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {
        // as? yields null both when there is no data and when the data is of another type, so
        // neither case reaches the repository.
        val data = configuration.data as? FlavorConfigurationData
        // saveFlavorConfiguration returns Unit, so the result is true whenever the data was saved;
        // a failing save throws instead of returning false.
        return data?.let {
            flavorRepository.saveFlavorConfiguration(it)
        } != null
    }
}
