package com.quanerex.android.da_ops_management.core.features.limits.presentation.container.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.LimitsContainerViewModel

/**
 * Ignores modelClass and always builds a LimitsContainerViewModel, so only request that class from
 * this factory.
 */
internal class LimitsContainerViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Casting is safe given the context, as only this given viewModel is available
        return LimitsContainerViewModel() as T
    }
}
