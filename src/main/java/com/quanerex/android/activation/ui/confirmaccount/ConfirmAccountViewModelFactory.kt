/*
 * Supplies the confirm-account view model to ViewModelProvider, creating both of its repositories
 * from the single ProductSpec the factory was given.
 */
package com.quanerex.android.activation.ui.confirmaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.service.repository.confirmaccount.ConfirmAccountRepository
import com.quanerex.android.activation.core.service.repository.createpin.CreatePinRepository

class ConfirmAccountViewModelFactory(
    private val dependencies: ProductSpec
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call builds new repositories, so view models from the same factory share no
        // repository instance.
        val confirmAccountRepository = ConfirmAccountRepository(dependencies)
        val createPinRepository = CreatePinRepository(dependencies)

        return ConfirmAccountViewModel(confirmAccountRepository, createPinRepository) as T
    }
}
