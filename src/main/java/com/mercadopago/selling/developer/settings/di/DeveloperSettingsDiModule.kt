/*
 * Registers the developer settings chain in a DependencyContainer. The file provider feeds the
 * data source, which feeds the repository, and each factory resolves the one before it through
 * get().
 */
package com.mercadopago.selling.developer.settings.di

import android.content.Context
import com.mercadopago.selling.developer.settings.data.DeveloperSettingsDataSource
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsFileProvider
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLoggerImpl
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class DeveloperSettingsDiModule(
    val context: Context,
    val packageName: String
) : InjectorComponent {
    /**
     * The file provider's get() resolves a DispatcherProvider, which must be bound elsewhere in
     * the container because this module does not bind it.
     */
    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(DeveloperSettingsFileProvider::class.java)
            .bind { DeveloperSettingsFileProvider(context, get()) }
        container
            .bindingFor(DeveloperSettingsDataSource::class.java)
            .bind { DeveloperSettingsDataSource(get(), packageName) }
        // Requests for DeveloperSettingsRepository receive a DeveloperSettingsLoggerImpl wrapping
        // the data source bound above.
        container
            .bindingFor(DeveloperSettingsRepository::class.java)
            .bind { DeveloperSettingsLoggerImpl(get()) }
    }
}
