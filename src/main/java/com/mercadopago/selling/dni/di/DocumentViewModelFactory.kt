/*
 * Assembles the document view model from five locator lookups plus one provider given to the
 * factory's constructor. The resource, navigation, use case bundle, analytics and payment error
 * dependencies are resolved on every invoke, so each call yields a new view model.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases
import com.mercadopago.selling.dni.presentation.provider.DocumentResourceProvider
import com.mercadopago.selling.dni.presentation.provider.DocumentationResourceProvider
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

class DocumentViewModelFactory(
    private val documentationResourceProvider: DocumentationResourceProvider
) : () -> DocumentViewModel {
    override fun invoke(): DocumentViewModel =
        DocumentViewModel(
            documentResourceProvider = ServiceLocator.get(DocumentResourceProvider::class.java),
            navigationContract = ServiceLocator.get(NavigationContract::class.java),
            documentUseCases = ServiceLocator.get(DocumentUseCases::class.java),
            documentationResourceProvider = documentationResourceProvider,
            analyticsTracker = ServiceLocator.get(Analytics2::class.java),
            paymentErrorListener = ServiceLocator.get(PaymentErrorListener::class.java)
        )
}
