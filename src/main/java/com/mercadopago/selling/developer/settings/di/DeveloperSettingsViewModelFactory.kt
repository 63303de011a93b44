/*
 * Creates a new developer settings view model on every call, with no injected dependencies.
 */
package com.mercadopago.selling.developer.settings.di

import com.mercadopago.selling.developer.settings.presentation.DeveloperSettingsViewModel

object DeveloperSettingsViewModelFactory : () -> DeveloperSettingsViewModel {
    override operator fun invoke(): DeveloperSettingsViewModel =
        DeveloperSettingsViewModel()
}
