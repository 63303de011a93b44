/*
 * Builds each CardRegistrationViewModel with a new WebViewChannelService, whatever modelClass is
 * asked for, so the subscribed flag starts false for every view model.
 */
package com.quanerex.android.da_management.commons.cardform.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CardRegistrationViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CardRegistrationViewModel(
            WebViewChannelService(com.quanerex.android.andes_integrations.compose.configurator.a(3))
        ) as T
    }
}
