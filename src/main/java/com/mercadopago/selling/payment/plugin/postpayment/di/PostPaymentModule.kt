/*
 * Installs the remote data, repository, use case, mapper and remote service modules through the
 * injector, not through the container it receives.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector

public class PostPaymentModule(public val injector: Injector) : InjectorComponent {

    /**
     * The cast needs the injector to be a ServiceInjector at runtime, or Kotlin's as throws a
     * ClassCastException before any module is installed.
     */
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            RemoteDataModule(),
            DomainRepositoryModule(),
            UseCaseModule(),
            MapperModule(),
            RemoteServiceModule()
        )
    }

}
