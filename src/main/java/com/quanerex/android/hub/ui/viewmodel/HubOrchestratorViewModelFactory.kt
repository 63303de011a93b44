/*
 * Creates HubOrchestratorViewModel with the application and the SavedStateHandle that the base
 * factory gives it from owner's saved state. No default arguments are passed.
 */
package com.quanerex.android.hub.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class HubOrchestratorViewModelFactory(
    private val application: Application,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * The suppression covers the unchecked cast. Every call returns a HubOrchestratorViewModel,
     * whatever modelClass asks for, and key is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) = HubOrchestratorViewModel(application, handle) as T
}
