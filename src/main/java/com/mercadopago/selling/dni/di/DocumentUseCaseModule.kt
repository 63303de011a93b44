/*
 * Binds the document use cases as factories, so each lookup builds a new object graph. Each
 * factory fetches its dependencies through ServiceInjector when it runs, not when the module is
 * installed, so binding order inside inject does not matter; DniUseCase is bound before
 * IsValidDocument yet still finds it. PluginRepository, PayButtonWrapper and PaymentModuleScratch
 * are not bound here, so some other module must provide them in the shared container before a
 * lookup.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases
import com.mercadopago.selling.dni.domain.usecase.DniUseCase
import com.mercadopago.selling.dni.domain.usecase.GetDocumentInput
import com.mercadopago.selling.dni.domain.usecase.HasSellerDocument
import com.mercadopago.selling.dni.domain.usecase.IsValidDocument
import com.mercadopago.selling.dni.domain.usecase.SaveDocument

class DocumentUseCaseModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(GetDocumentInput::class.java)
            .bindFactory {
                // Resolved at each lookup, so GetDocumentInput gets whatever PluginRepository is
                // bound in the shared container at that moment.
                val pluginRepo = ServiceInjector.resolve(
                    PluginRepository::class.java
                ) as PluginRepository

                GetDocumentInput(pluginRepo)
            }

        container
            .bindingFor(SaveDocument::class.java)
            .bindFactory {
                // Both collaborators are resolved at each lookup; if either binding is a plain
                // factory, every SaveDocument gets its own copy.
                val payButtonWrapper = ServiceInjector.resolve(
                    PayButtonWrapper::class.java
                ) as PayButtonWrapper

                val paymentModuleScratch = ServiceInjector.resolve(
                    PaymentModuleScratch::class.java
                ) as PaymentModuleScratch

                SaveDocument(
                    payButtonWrapper = payButtonWrapper,
                    paymentModuleScratch = paymentModuleScratch
                )
            }

        container
            .bindingFor(DniUseCase::class.java)
            .bindFactory {
                // When this module is installed through ServiceInjector, these come from the
                // factories below and above, so each DniUseCase lookup also builds a new
                // GetDocumentInput and a new IsValidDocument.
                val getDocumentInput = ServiceInjector.resolve(GetDocumentInput::class.java)
                        as GetDocumentInput

                val isDocumentValid = ServiceInjector.resolve(IsValidDocument::class.java)
                        as IsValidDocument

                DniUseCase(
                    getDocumentInput = getDocumentInput,
                    isValidDocument = isDocumentValid
                )
            }

        container
            .bindingFor(IsValidDocument::class.java)
            .bindFactory {
                IsValidDocument()
            }

        container
            .bindingFor(HasSellerDocument::class.java)
            .bindFactory {
                val payButtonWrapper = ServiceInjector.resolve(
                    PayButtonWrapper::class.java
                ) as PayButtonWrapper

                HasSellerDocument(
                    payButtonWrapper = payButtonWrapper
                )
            }

        // With this module installed in the shared container, one DocumentUseCases lookup runs
        // four more factories from this module, each building a new use case. PayButtonWrapper is
        // resolved twice, once for SaveDocument and once for HasSellerDocument.
        container
            .bindingFor(DocumentUseCases::class.java)
            .bindFactory {
                val saveDocument = ServiceInjector.resolve(SaveDocument::class.java)
                        as SaveDocument

                val getDocumentInput = ServiceInjector.resolve(GetDocumentInput::class.java)
                        as GetDocumentInput

                val hasSellerDocument = ServiceInjector.resolve(HasSellerDocument::class.java)
                        as HasSellerDocument

                val isDocumentValid = ServiceInjector.resolve(IsValidDocument::class.java)
                        as IsValidDocument

                DocumentUseCases(
                    saveDocument = saveDocument,
                    getDocumentInput = getDocumentInput,
                    hasSellerDocument = hasSellerDocument,
                    isValidDocument = isDocumentValid
                )
            }
    }
}
