/*
 * Supplies DeveloperSettingsViewModel to the AndroidX viewModels delegate by resolving it from the
 * shared ServiceInjector instead of constructing it.
 */
package com.mercadopago.selling.developer.settings.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.developer.settings.di.DeveloperSettingsViewModelModule
import com.mercadopago.selling.developer.settings.presentation.DeveloperSettingsViewModel
import com.mercadopago.selling.di.impl.ServiceInjector

class DeveloperSettingsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val instance = ServiceInjector.instance
        // The module is installed on every create call and before resolve, so the view model
        // binding exists when it is looked up.
        instance.install(DeveloperSettingsViewModelModule())
        // modelClass is not consulted: the resolved DeveloperSettingsViewModel is cast to T
        // unchecked.
        return instance.resolve(DeveloperSettingsViewModel::class.java) as T
    }
}
