/*
 * Builds amount-selection view models around an interactor whose repository is cached on the
 * shared AppComponent provider. The repository is created only when the provider has none, so
 * later calls reuse it, while the caller-supplied operation picks the concrete view model.
 */
package com.quanerex.android.instore.amountselection.di

import android.content.Context
import com.quanerex.android.instore.amountselection.datasource.AmountSelectionApi
import com.quanerex.android.instore.amountselection.interactor.AmountInteractorImpl
import com.quanerex.android.instore.amountselection.interactor.AmountSelectionCallback
import com.quanerex.android.instore.amountselection.repository.OpenAmountRepositoryAdapter
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.RemoteApiFactory

/**
 * Amount Selection
 */
internal object AmountSelectionModule {

    fun createAmountViewModel(
        context: Context,
        operation: (AmountSelectionCallback) -> AbstractAmountViewModel
    ): AbstractAmountViewModel {

        // The cast throws ClassCastException if the provider is not an AppComponent.
        val provider = ProviderSingleton.getProvider(context) as AppComponent

        // Creating the repository only when absent keeps one Retrofit service per provider across
        // view models.
        if (provider.amountSelectionRepository == null) {
            provider.amountSelectionRepository = OpenAmountRepositoryAdapter(
                RemoteApiFactory.createService(AmountSelectionApi::class.java)
            )
        }
        // A new interactor is made on each call, but it wraps the shared repository.
        return operation(
            AmountInteractorImpl(
                provider.amountSelectionRepository!!
            )
        )
    }
}
