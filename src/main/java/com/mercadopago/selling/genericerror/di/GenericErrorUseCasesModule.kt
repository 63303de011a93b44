/*
 * Registers the generic error retrieval, observation and reporting use cases in the dependency
 * container. Each use case is bound to its own DiFeatureFactory, told apart by a numeric argument.
 * GenericErrorDependencies installs this module on the service injector while it injects its own
 * bindings.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.deeplinks.di.DiFeatureFactory
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.genericerror.domain.usecase.ObserveGenericError
import com.mercadopago.selling.genericerror.domain.usecase.ReportGenericError
import com.mercadopago.selling.genericerror.domain.usecase.RetrieveGenericError

internal class GenericErrorUseCasesModule() : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(RetrieveGenericError::class.java)
            .provide(DiFeatureFactory(26))
        container.bindingFor(ObserveGenericError::class.java)
            .provide(DiFeatureFactory(27))
        container.bindingFor(ReportGenericError::class.java)
            .provide(DiFeatureFactory(28))
    }
}
