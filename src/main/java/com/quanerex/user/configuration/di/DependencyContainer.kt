package com.quanerex.user.configuration.di

import com.google.gson.Gson
import com.quanerex.android.restclient.RestClient
import com.quanerex.user.configuration.UserConfigurationProvider
import com.quanerex.user.configuration.local.ConfigurationSettings
import com.quanerex.user.configuration.local.UserConfigurationStorage
import com.quanerex.user.configuration.network.ConfigurationNetwork
import com.quanerex.user.configuration.network.ConfigurationService
import com.quanerex.user.configuration.repository.ConfigurationRepository
import com.quanerex.user.configuration.usecase.ConfigurationUseCase

object DependencyContainer {

    /**
     * Built once on first read of value, and later reads reuse that same list. Each entry is
     * (type, qualifier, builder): the local configuration storage, the configuration use case and
     * the repository UserConfiguration saves through, unqualified, the way UserConfigurationProvider
     * and UserConfiguration look them up. The repository shares the provider's storage and use case.
     */
    val dependencies = lazy(DependenciesBlock { list ->
        list.items.add(Triple(UserConfigurationStorage::class.java, "", { UserConfigurationStorage(Gson(), ConfigurationSettings()) }))
        list.items.add(Triple(ConfigurationUseCase::class.java, "", { ConfigurationUseCase() }))
        list.items.add(Triple(ConfigurationRepository::class.java, "", {
            ConfigurationRepository(
                ConfigurationNetwork(
                    RestClient.createBuilder(CONFIGURATION_BASE_URL).createService(ConfigurationService::class.java)
                ),
                UserConfigurationProvider.localConfig,
                UserConfigurationProvider.useCase,
            )
        }))
    })

    /** Where the user's configuration (its locale) is read from. */
    private const val CONFIGURATION_BASE_URL = "https://mobile.payments.example/"
}
