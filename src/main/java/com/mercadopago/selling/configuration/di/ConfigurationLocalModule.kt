package com.mercadopago.selling.configuration.di

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.local.SellingConfigurationLocalStore
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector

/**
 * Module responsible for providing local data sources related to plugin configuration.
 *
 * This module includes the [SellingConfigurationLocalStore], which is created with
 * the cache directory path of the given context.
 */
internal class ConfigurationLocalModule(
    private val context: Context
) : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(SellingConfigurationLocalStore::class.java)
            .provide {
                // The store gets the app cache directory path. Android may clear that directory,
                // so stored configuration can be gone on a later run.
                SellingConfigurationLocalStore(
                    context.cacheDir.absolutePath,
                    ServiceInjector.resolve(Analytics2::class.java),
                    ServiceInjector.resolve(Gson::class.java)
                )
            }
    }
}
