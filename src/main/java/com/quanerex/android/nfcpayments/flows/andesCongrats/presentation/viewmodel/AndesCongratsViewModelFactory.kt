/*
 * Builds AndesCongratsViewModel instances backed by a repository that is created from the from
 * string when the factory is constructed.
 */
package com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.andesCongrats.data.service.AndesCongratsRepository

internal class AndesCongratsViewModelFactory(from: String): ViewModelProvider.Factory {
    /**
     * Created once per factory, so every ViewModel this factory creates shares the same
     * repository.
     */
    private val repository = AndesCongratsRepository(from, CoreUtilsImpl())

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not inspected, and the cast is unchecked.
        return AndesCongratsViewModel(repository) as T
    }
}
