/*
 * UpdateAppViewModelFactory builds the update-app view model, wiring an UpdateAppService around
 * the ProductSpec it was given.
 */
package com.quanerex.android.activation.ui.updateapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.updateapp.UpdateAppService

class UpdateAppViewModelFactory(private val provider: ProductSpec) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. Each call creates a new view model and service over the same
        // ProductSpec, and the cast assumes the caller asked for UpdateAppViewModel.
        return UpdateAppViewModel(UpdateAppService(provider)) as T
    }
}
