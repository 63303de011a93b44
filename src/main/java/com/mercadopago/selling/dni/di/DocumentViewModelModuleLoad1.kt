/*
 * Builds a DocumentViewModel, taking the DocumentationResourceProvider from its constructor and
 * every other collaborator from the shared ServiceLocator at invoke time. DocumentProvider and
 * DocumentUseCases are the types produced by DocumentProvidersModuleLoad1 and
 * DocumentUseCasesModuleLoad6. NavigationContract, Analytics2 and PaymentErrorListener are also
 * resolved by class.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases
import com.mercadopago.selling.dni.presentation.provider.DocumentProvider
import com.mercadopago.selling.dni.presentation.provider.DocumentationResourceProvider
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

/**
 * Each instance is tied to the one resource provider it was created with, and that provider is
 * reused for every view model it builds.
 */
internal class DocumentViewModelModuleLoad1(
    private val documentationResourceProvider: DocumentationResourceProvider
) : () -> DocumentViewModel {

    /**
     * Every call builds a new DocumentViewModel, and any of the five lookups can fail if its type
     * cannot be resolved at that moment.
     */
    override fun invoke(): DocumentViewModel {
        val serviceLocator = ServiceLocator.instance
        return DocumentViewModel(
            documentProvider = serviceLocator.resolve(DocumentProvider::class.java),
            navigationContract = serviceLocator.resolve(NavigationContract::class.java),
            documentUseCases = serviceLocator.resolve(DocumentUseCases::class.java),
            analyticsTracker = serviceLocator.resolve(Analytics2::class.java),
            documentationResourceProvider = documentationResourceProvider,
            paymentErrorListener = serviceLocator.resolve(PaymentErrorListener::class.java)
        )
    }
}
