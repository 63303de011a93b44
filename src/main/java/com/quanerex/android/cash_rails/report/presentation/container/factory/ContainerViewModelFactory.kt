/*
 * Supplies ContainerViewModel to a ViewModelProvider, building a new argument-free instance on
 * each create call.
 */
package com.quanerex.android.cash_rails.report.presentation.container.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.report.presentation.container.ContainerViewModel

internal class ContainerViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact class matches; any other requested class throws ClassNotFoundException.
        if (modelClass == ContainerViewModel::class.java) {
            return ContainerViewModel() as T
        }

        throw ClassNotFoundException()
    }
}
