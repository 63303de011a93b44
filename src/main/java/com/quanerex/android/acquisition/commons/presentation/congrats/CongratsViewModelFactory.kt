/*
 * Creates CongratsViewModel instances, each backed by a new CongratsService2 for the given product
 * spec; the requested model class is not checked.
 */
package com.quanerex.android.acquisition.commons.presentation.congrats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.CongratsService2
import com.quanerex.android.acquisition.commons.util.ProductSpec

class CongratsViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val congratsProvider = CongratsService2(productSpec)
        return CongratsViewModel(congratsProvider) as T
    }
}
