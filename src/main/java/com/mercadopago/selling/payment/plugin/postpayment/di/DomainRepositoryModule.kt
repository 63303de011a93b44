/*
 * Registers the five post-payment repository interfaces with the dependency container. Each
 * interface is built by a PostPaymentUseCaseFactory given its own argument, from 6 to 10. The
 * sync, plain and remote repositories are bound with scoped, while the cache and local
 * repositories are bound with provider. Switching one call for the other changes how the container
 * supplies that interface.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentCacheRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentLocalRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRemoteRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentSyncRepository

internal class DomainRepositoryModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // PaymentRepositoryImpl implements this interface.
        container.bindingFor(PostPaymentSyncRepository::class.java).scoped(PostPaymentUseCaseFactory(6))
        // FinancingCostRepositoryImpl implements this interface.
        container.bindingFor(PostPaymentRepository::class.java).scoped(PostPaymentUseCaseFactory(7))
        container.bindingFor(PostPaymentCacheRepository::class.java).provider(PostPaymentUseCaseFactory(8))
        // FinancingFeeRepositoryImpl receives this type as its repositoryListener.
        container.bindingFor(PostPaymentLocalRepository::class.java).provider(PostPaymentUseCaseFactory(9))
        // FinancingFeeRepositoryImpl implements this interface.
        container.bindingFor(PostPaymentRemoteRepository::class.java).scoped(PostPaymentUseCaseFactory(10))
    }
}
