package com.mercadopago.android.transfersdiscovery.core.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Wraps a creator lambda in a ViewModelProvider.Factory, and instances come only from the
 * companion's viewModel. create ignores modelClass, and its cast is unchecked, so a creator
 * returning another ViewModel type is not caught inside create.
 */
class ViewModelFactory2 private constructor(
    private val viewModelCreator: () -> ViewModel
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelCreator() as T
    }

    companion object {
        fun viewModel(creator: () -> ViewModel): ViewModelFactory2 {
            return ViewModelFactory2(creator)
        }
    }
}
