/*
 * Builds the create-pin view model. Each create call ignores modelClass, makes a new
 * CreatePinRepository from the given product spec and returns a view model built on it. It must
 * therefore only be asked for ActivationCreatePinViewModel.
 */
package com.quanerex.android.activation.ui.createpin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.createpin.CreatePinRepository

class ViewModelFactory2(private val dependencies: ProductSpec) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = CreatePinRepository(dependencies)
        @Suppress("UNCHECKED_CAST")

        return ActivationCreatePinViewModel(repository) as T
    }
}
