package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds view models from a lambda supplied by the caller.
 */
internal class BCViewModelFactory(val creator: () -> Any?): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is ignored, so creator must return the type the caller requests.
        return creator.invoke() as T
    }
}
