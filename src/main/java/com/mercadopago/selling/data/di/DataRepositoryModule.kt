/*
 * Registers builders with a DependencyContainer when inject is called, for the configuration data
 * source and for the configuration, client-information, storage, document-amount, sync, system-map
 * and cache repositories. Each binding pairs a class key with a lambda that builds the instance
 * from the lambda's argument it. The first five bindings are declared with singleton and the last
 * five with factory. Most constructors receive it whole rather than resolved values.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.domain.repository.ConfigSyncRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationCacheRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryMarker
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationStorageRepository
import com.mercadopago.selling.data.configuration.domain.repository.DocumentAmountRepository
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository
import com.mercadopago.selling.data.configuration.domain.repository.SystemMapRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class DataRepositoryModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bind(ConfigurationDataSource::class.java).singleton {
            ConfigurationDataSource(it)
        }

        container.bind(ConfigurationRepository::class.java).singleton {
            ConfigurationRepository(it)
        }

        container.bind(ClientInformationRepository::class.java).singleton {
            ClientInformationRepository(it)
        }

        // The two arguments are resolved here with it.get(), and their types are fixed by the
        // constructor parameters of ConfigurationStorageRepository. Changing that parameter list
        // means changing these calls.
        container.bind(ConfigurationStorageRepository::class.java).singleton {
            ConfigurationStorageRepository(
                it.get(),
                it.get()
            )
        }

        container.bind(SellingConfigurationRepository::class.java).singleton {
            SellingConfigurationRepository(it)
        }

        // From here to the end, every binding uses factory instead of singleton, so keep that
        // choice in mind when moving a line between the two groups.
        container.bind(DocumentAmountRepository::class.java).factory {
            DocumentAmountRepository(it)
        }

        container.bind(ConfigurationRepositoryMarker::class.java).factory {
            ConfigurationRepositoryMarker(it)
        }

        container.bind(ConfigSyncRepository::class.java).factory {
            ConfigSyncRepository(it)
        }

        container.bind(SystemMapRepository::class.java).factory {
            SystemMapRepository(it)
        }

        container.bind(ConfigurationCacheRepository::class.java).factory {
            ConfigurationCacheRepository(it)
        }

    }
}
