/*
 * AndroidX ViewModel with no state or methods, created through the injector.
 */
package com.mercadopago.selling.developer.settings.presentation

import androidx.lifecycle.ViewModel

class DeveloperSettingsViewModel : ViewModel()
