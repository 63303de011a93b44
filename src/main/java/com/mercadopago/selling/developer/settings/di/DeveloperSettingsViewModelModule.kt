/*
 * Binds DeveloperSettingsViewModel to a factory that constructs it with no arguments.
 * DeveloperSettingsViewModelFactory installs this module just before resolving the view model.
 */
package com.mercadopago.selling.developer.settings.di

import com.mercadopago.selling.developer.settings.presentation.DeveloperSettingsViewModel
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class DeveloperSettingsViewModelModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(DeveloperSettingsViewModel::class.java)
            .bind { DeveloperSettingsViewModel() }

    }
}
