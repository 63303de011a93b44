/*
 * Builds the selector's view model by wiring a REST service into a repository and a
 * payment-methods use case, and a card form use case over a new dependency provider, alongside the
 * tokenization provider given to the factory.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.px.pmselector.internal.data.repository.PaymentMethodsRepositoryImpl
import com.quanerex.android.px.pmselector.internal.domain.usecase.CardFormUseCase
import com.quanerex.android.px.pmselector.internal.domain.usecase.GetPaymentMethods
import com.quanerex.android.px.pmselector.internal.presentation.viewmodel.SelectorViewModel
import com.quanerex.android.px.pmselector.internal.provider.DependencyProvider
import com.quanerex.android.px.pmselector.internal.provider.TokenizationProvider
import com.quanerex.android.px.pmselector.internal.services.SelectorService
import com.quanerex.android.px.pmselector.internal.util.RestClientFactory

class SelectorViewModelFactory(private val smartTokenizationProvider: TokenizationProvider) : ViewModelProvider.Factory {
    /**
     * The creation extras are ignored, so both overloads build the same graph.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every create call builds a new chain, and the factory keeps only the tokenization
        // provider between calls.
        val service = RestClientFactory.getClient().create(SelectorService::class.java)
        val repository = PaymentMethodsRepositoryImpl(service)
        val usecase = GetPaymentMethods(repository)
        val dependencyProvider = DependencyProvider()
        val cardFormUseCase = CardFormUseCase(dependencyProvider)
        val smartTokenizationProv = smartTokenizationProvider

        // The cast is unchecked because of erasure, so a request for another ViewModel class still
        // returns a SelectorViewModel and fails only where the caller uses it as the requested
        // type.
        @Suppress("UNCHECKED_CAST")
        return SelectorViewModel(
            usecase,
            smartTokenizationProv,
            cardFormUseCase
        ) as T
    }
}
