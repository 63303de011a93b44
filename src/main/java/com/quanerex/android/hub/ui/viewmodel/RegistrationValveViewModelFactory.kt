/*
 * Builds RegistrationValveViewModel with its default collaborators when a ViewModelProvider asks
 * for it, and throws IllegalArgumentException for any other class.
 */
package com.quanerex.android.hub.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class RegistrationValveViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == RegistrationValveViewModel::class.java) {
            return RegistrationValveViewModel() as T
        } else {
            throw IllegalArgumentException("ViewModel not supported  ${modelClass.simpleName}")
        }
    }
}
