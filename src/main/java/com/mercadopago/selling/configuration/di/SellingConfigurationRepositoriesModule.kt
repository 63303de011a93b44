package com.mercadopago.selling.configuration.di

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.local.SellingConfigurationLocalStore
import com.mercadopago.selling.configuration.data.repository.ConfigurationRepositoryImpl
import com.mercadopago.selling.configuration.domain.repository.ConfigurationObserver
import com.mercadopago.selling.configuration.domain.repository.ConfigurationReader
import com.mercadopago.selling.configuration.domain.repository.ConfigurationWriter
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.utils.extensions.readFileFromRaw

/**
 * Module responsible for registering all data layer dependencies
 * related to repository implementations used in the configuration module.
 *
 * This includes the fallback configuration reader, the configuration writer
 * and the configuration observer.
 *
 * @property context Android context instance used to read raw resources.
 */
internal class SellingConfigurationRepositoriesModule(private val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(ConfigurationReader::class.java)
            .provideScoped {
                // A new Gson is created here instead of the one resolved from ServiceInjector, so
                // settings on the shared instance do not apply to fallback parsing.
                ConfigurationRepositoryImpl(
                    Gson(),
                    context::readFileFromRaw,
                    ServiceInjector.resolve(SellingConfigurationLocalStore::class.java),
                    ServiceInjector.resolve(Analytics2::class.java)
                )
            }

        // Indices 13 and 14 continue after DomainModule2's 12.
        container.bindingFor(ConfigurationWriter::class.java)
            .provideScoped(ConfigurationDependencyFactory(13))

        container.bindingFor(ConfigurationObserver::class.java)
            .provideScoped(ConfigurationDependencyFactory(14))
    }
}
