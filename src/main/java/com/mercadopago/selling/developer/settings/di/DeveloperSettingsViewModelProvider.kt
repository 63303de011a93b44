/*
 * Creates a new DeveloperSettingsViewModel with no arguments, without going through
 * DependencyContainer.
 */
package com.mercadopago.selling.developer.settings.di

import com.mercadopago.selling.developer.settings.presentation.DeveloperSettingsViewModel

internal fun provideDeveloperSettingsViewModel(): DeveloperSettingsViewModel = DeveloperSettingsViewModel()
